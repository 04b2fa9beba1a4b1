/*
 * Shows zodiac signs as rows with an icon, a name and a date range. The adapter keeps its own
 * list, which setItems replaces as a whole before redrawing every row. Each holder looks up its
 * three views once when it is created, and binding only copies one ZodiacItem's values into them.
 */
package com.soldanix.tool.toolsbox.largeread.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wisdandroid.life.zxgjx.R;

import java.util.ArrayList;
import java.util.List;

import model.ZodiacItem;

/**
 * One row per zodiac sign, in the order given: icon, name and date range.
 */
public class XingAdapter extends RecyclerView.Adapter<XingAdapter.Holder> {
    private final Context context;
    /**
     * Its own list, so later changes to the caller's list do not show until setItems is called
     * again.
     */
    private final List<ZodiacItem> items = new ArrayList<>();

    public XingAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ZodiacItem> items) {
        // Clearing first makes setItems a full replacement; a null argument fails at addAll.
        this.items.clear();
        this.items.addAll(items);
        // Every row is redrawn, because no finer change is reported.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_xing, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ZodiacItem item = items.get(position);
        // The icon is used as a drawable resource ID.
        holder.icon.setImageResource(item.getIcon());
        holder.name.setText(item.getName());
        holder.dates.setText(item.getDates());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView dates;

        /**
         * The lookups happen once per holder, so rebinding a reused row does not search the view
         * tree again.
         */
        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_icon);
            name = view.findViewById(R.id.tv_name);
            dates = view.findViewById(R.id.tv_dates);
        }
    }
}
