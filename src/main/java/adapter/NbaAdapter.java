/*
 * Feeds a vertical list of schedule days, one row per MatchInfo, where each row's inner
 * RecyclerView gets its own MatchAdapter over that day's matches. The days list is kept by
 * reference, and every count and bind reads it directly. Holder is shared by both levels and keeps
 * the typed binding, so binding code reaches views by field. MatchAdapter is an inner class, so it
 * inflates with the outer adapter's context.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldanix.tool.toolsbox.new_.MatchInfo;
import com.wisdandroid.life.zxgjx.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.MatchItemBinding;
import app.ui.binding.WeekListBinding;

/**
 * One row per day of the NBA schedule: its date and weekday over the list of its matches.
 */
public class NbaAdapter extends RecyclerView.Adapter<NbaAdapter.Holder<WeekListBinding>> {
    private final Context context;
    private final ArrayList<MatchInfo> days;

    public NbaAdapter(Context context, ArrayList<MatchInfo> days) {
        this.context = context;
        this.days = days;
    }

    @NonNull
    @Override
    public Holder<WeekListBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself; the binding
        // wraps the inflated view.
        WeekListBinding binding = new WeekListBinding(null,
                LayoutInflater.from(context).inflate(R.layout.item_week_list, parent, false));
        // The layout manager is set once per created row rather than per bind, because a recycled
        // row keeps its inner list and that list's manager.
        binding.nmaItemList.setLayoutManager(new LinearLayoutManager(context));
        return new Holder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder<WeekListBinding> holder, int position) {
        MatchInfo day = days.get(position);
        // The date and weekday are joined with one space, and a null field is printed as "null".
        holder.binding.weekTitle.setText(day.date + " " + day.week);
        // A new MatchAdapter on each bind replaces the previous day's matches when a row is
        // reused. day.list must not be null, because MatchAdapter reads its size.
        holder.binding.nmaItemList.setAdapter(new MatchAdapter(day.list));
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    /** Holds a row's binding. */
    static final class Holder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        /**
         * Kept typed so onBindViewHolder reads the row's views without casting or looking them up
         * again.
         */
        final B binding;

        Holder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The matches of one day. */
    private final class MatchAdapter extends RecyclerView.Adapter<Holder<MatchItemBinding>> {
        /**
         * Held by reference from the day's MatchInfo.
         */
        private final List<MatchInfo.Match> matches;

        MatchAdapter(List<MatchInfo.Match> matches) {
            this.matches = matches;
        }

        @NonNull
        @Override
        public Holder<MatchItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The match row is inflated unattached, like the day row.
            return new Holder<>(new MatchItemBinding(null,
                    LayoutInflater.from(context).inflate(R.layout.item_match, parent, false)));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder<MatchItemBinding> holder, int position) {
            MatchInfo.Match match = matches.get(position);
            // Every field is a String from the API and is shown unchanged, scores included.
            holder.binding.timeTitle.setText(match.time_start);
            holder.binding.itemTeam1.setText(match.team1);
            holder.binding.itemTeam1Score.setText(match.team1_score);
            holder.binding.itemTeam2.setText(match.team2);
            holder.binding.itemTeam2Score.setText(match.team2_score);
            holder.binding.itemMatchStatus.setText(match.status_text);
        }

        @Override
        public int getItemCount() {
            return matches.size();
        }
    }
}
