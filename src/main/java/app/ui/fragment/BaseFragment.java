package app.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Common base of the main screen's pages.
 */
public class BaseFragment extends Fragment {
}
