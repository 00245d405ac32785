/*
 * Runs the destination search screen. As the user types, it builds suggestions by matching the
 * query against the region and entry names in regions, which the presenter fills through
 * showLeftRegion, and shows them in a FloatingSearchView through the inner SearchAdapter. Tapping
 * a suggestion or pressing the keyboard search key goes to onItemClick. That method moves the term
 * to the front of the history, stores at most four terms in UserPrefs, and finishes with result
 * 40003 when the term exactly names a known region or entry, and 40005 otherwise. Stored history
 * appears as labels in lineBreakLayout, and SearchHistoryonItemClick puts a tapped label back into
 * the query and searches it.
 */
package com.dalroro.im.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ActionMenuView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.adapter.ArrayRecyclerAdapter;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.data.CheckDestData;
import com.dalroro.im.data.DestinationDataEntity;
import com.dalroro.im.data.SearchResult;
import com.dalroro.im.presenter.SearchPresenter;
import com.dalroro.im.ui.FloatingSearchView;
import com.dalroro.im.ui.LineBreakLayout;
import com.dalroro.im.ui.SearchController;
import com.dalroro.im.ui.ViewUtils;
import com.dalroro.im.ui.view.SearchContract;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.UserPrefs;
import com.valtetra.drawable.SearchArrowDrawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchActivity extends BaseActivity implements SearchContract.View, ActionMenuView.OnMenuItemClickListener, LineBreakLayout.OnItemClickListener, SearchController.Listener {
    @BindView(R.id.search)
    FloatingSearchView mSearchView;

    @BindView(R.id.rl_search_history)
    RelativeLayout rlhistory;

    @BindView(R.id.lineBreakLayout)
    LineBreakLayout lineBreakLayout;

    /**
     * Assigned in onCreate when it is handed to the search view, so it is null before that point.
     */
    SearchAdapter mAdapter;

    @BindView(R.id.tv_search_back)
    TextView searchbackTextView;

    private boolean isQuery = false;

    /**
     * Most recent term first. It holds every term chosen in this session plus the loaded ones,
     * while only the first four are written back to UserPrefs.
     */
    private List<String> history = new ArrayList<>();

    SearchContract.Presenter presenter;

    /**
     * Filled only by showLeftRegion; search and isSelectName read only this list, so until it
     * arrives the only suggestion is the typed query itself.
     */
    public List<CheckDestData> regions = new ArrayList<>();

    @Override
    public void initPresenter() {
        // Uses the application context so the presenter does not hold the activity as its context.
        presenter = new SearchPresenter(getApplicationContext(), this);
    }

    @Override
    public void showLoading() {
        showProgressBar(true);
    }

    @Override
    public void hideLoading() {
        showProgressBar(false);
    }

    @Override
    public void showToastView(String message) {
        showToast(message);
    }

    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLeftRegion(List<CheckDestData> checkDestData) {
        // Replaces the whole list rather than appending, so each delivery from the presenter fully
        // defines the searchable names.
        regions.clear();
        regions.addAll(checkDestData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter stop pending work once the screen is gone.
        presenter.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // presenter must already be set, by initPresenter or setPresenter, before this body runs,
        // because it is used straight away.
        presenter.setListener(this);
        presenter.loadMoreData();
        // The history panel is shown only when the first stored entry is non-empty, and the stored
        // array must have at least one element for get(0).
        if (!(Arrays.asList(UserPrefs.getInstance(getApplicationContext()).getSearchHistory()).get(0)).equals("")) {
            rlhistory.setVisibility(View.VISIBLE);
            // Loaded in stored order, which onItemClick keeps as most recent first.
            history.addAll(Arrays.asList(UserPrefs.getInstance(getApplicationContext()).getSearchHistory()));
            lineBreakLayout.setLables(history, false);
        } else rlhistory.setVisibility(View.GONE);
        mSearchView = findViewById(R.id.search);
        mSearchView.setAdapter(mAdapter = new SearchAdapter());
        mSearchView.showLogo(true);
        final Context context = mSearchView.getContext();
        // The arrow drawable is wrapped so it can be tinted with the theme's colorControlNormal,
        // matching other controls.
        Drawable drawable = DrawableCompat.wrap(new SearchArrowDrawable(context));
        DrawableCompat.setTint(drawable, ViewUtils.getThemeAttrColor(context, R.attr.colorControlNormal));
        mSearchView.setIcon(drawable);
        searchbackTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAfterTransition();
            }
        });
        mSearchView.setOnIconClickListener(new FloatingSearchView.OnIconClickListener() {
            @Override
            public void onNavigationClick() {
                // The navigation icon toggles activation, drops the suggestions and closes the
                // screen without setting a result.
                mSearchView.setActivated(!mSearchView.isActivated());
                mAdapter.clear();
                finish();
            }
        });
        mSearchView.setOnSearchListener(new FloatingSearchView.OnSearchListener() {
            @Override
            public void onSearchAction(CharSequence currentQuery) {
                mSearchView.setActivated(false);
            }
        });
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showClearButton(s.length() > 0 && mSearchView.isActivated());
                // The query is trimmed, so whitespace such as "  " counts as empty and clears the
                // suggestions instead of searching.
                String query = s.toString().trim();
                if (!TextUtils.isEmpty(query)) {
                    search(query);
                    // Suggestions and the history panel are never shown together: typing hides
                    // history, and onItemClick shows it again.
                    rlhistory.setVisibility(View.GONE);
                } else {
                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();
                    mSearchView.setActivated(false);
                    showProgressBar(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The keyboard search key hides the keyboard and records a non-blank query through
        // onItemClick, which also closes this screen.
        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mSearchView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    SearchResult searchResult = new SearchResult();
                    // When isQuery is false, a non-blank field is submitted as typed, without
                    // trimming. For example, " Paris " stays padded, so the exact-name check in
                    // isSelectName fails and the result code is 40005.
                    if (isQuery) {
                        onItemClick(mAdapter.getItem(0), mAdapter.getItemCount());//搜索第一个条目的内容
                    } else if (!TextUtils.isEmpty(v.getText().toString().trim())) {
                        searchResult.setEdit(true);
                        searchResult.setName(v.getText().toString());
                        onItemClick(v.getText().toString(), mAdapter.getItemCount());
                    }
                    // The search action is always consumed, even when blank text means nothing is
                    // submitted. Other actions return false and keep their default handling.
                    return true;
                } else {
                    return false;
                }
            }
        });
        // The field starts empty each time the screen is created.
        mSearchView.setText(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The switch is on the result code, not the request code. 5005 comes from
        // SearchResultActivity when its keyword is tapped and reactivates searching here. 4004 is
        // passed up with the same code so a chain of screens closes together.
        switch (resultCode) {
            case 5005:
                mSearchView.setActivated(true);
                break;
            case 4004:
                setResult(4004);
                finish();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The search view is reactivated whenever the screen returns to the foreground, for
        // example after a child activity finishes.
        mSearchView.setActivated(true);
    }

    private void showClearButton(boolean show) {

    }

    private void showProgressBar(boolean show) {

    }

    @Override
    public void SearchHistoryonItemClick(String content) {
        // Fills the query box with the tapped history label and runs the suggestion search on it
        // directly.
        mSearchView.setText(content);
        search(content);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the clear item acts, but every item click reports itself as handled.
        if (item.getItemId() == R.id.menu_clear) {
            mSearchView.setText(null);// 点击了清除
            mAdapter.clear();
            mSearchView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
            showProgressBar(false);
        }
        return true;
    }

    @Override
    public void onSearchStarted(String keyword) {

    }

    @Override
    public void onSearchResults(List<SearchResult> result) {

    }

    @Override
    public void onSearchError(Throwable throwable) {
        // Search errors are only printed; nothing is shown to the user.
        throwable.printStackTrace();
    }

    /**
     * Builds suggestions from regions, and returns nothing to the caller. A query with an ASCII
     * letter is matched by substring, case-sensitively, against English names, and the Chinese
     * name of each hit is added. A query with a character in U+4E00–U+9FA5 is matched against
     * Chinese names. Each branch puts the query itself first. A query such as "123" has neither
     * kind of character, so the list ends up empty.
     */
    private void search(String query) {
        List<String> suggestions = new ArrayList<String>();
        Pattern latin = Pattern.compile("[a-zA-Z]");
        Matcher latinMatcher = latin.matcher(query);
        if (latinMatcher.find()) {
            suggestions.add(query);
            for (CheckDestData region : regions) {
                // The duplicate check looks at the English name while the name added is the
                // display name from getName.
                if (region.getInfo().getEn_name().contains(query) && (!suggestions.contains(region.getInfo().getEn_name()))) {
                    suggestions.add(region.getInfo().getName());
                }
                for (DestinationDataEntity entity : region.getData()) {
                    if (entity.getEn_name().contains(query) && (!suggestions.contains(entity.getEn_name()))) {
                        suggestions.add(entity.getName());
                    }
                }
            }
        }
        Pattern chinese = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher matcher = chinese.matcher(query);
        // A mixed query such as "ab北" satisfies both checks, so both branches run and each adds
        // the query.
        if (matcher.find()) {
            suggestions.add(query);
            for (CheckDestData region : regions) {
                if (region.getInfo().getName().contains(query) && (!suggestions.contains(region.getInfo().getName()))) {
                    suggestions.add(region.getInfo().getName());
                }
                for (DestinationDataEntity entity : region.getData()) {
                    if (entity.getName().contains(query) && (!suggestions.contains(entity.getName()))) {
                        suggestions.add(entity.getName());
                    }
                }
            }
        }
        // Change notification is switched off while the list is cleared and refilled, and then a
        // single explicit notifyDataSetChanged refreshes the view.
        mAdapter.setNotifyOnChange(false);
        mAdapter.clear();
        mAdapter.addAll(new ArrayList<>(suggestions));
        mAdapter.setNotifyOnChange(true);
        mAdapter.notifyDataSetChanged();
        showProgressBar(false);
    }

    private void onItemClick(String results, int position) {
        // Moves an existing term to the front instead of duplicating it. For example, [a, b, c]
        // with b chosen becomes [b, a, c].
        if (history.contains(results)) {
            history.remove(results);
            history.add(0, results);
        } else {
            history.add(0, results);
        }
        String[] stringArray;
        // Only the four most recent terms are saved. For example, [a, b, c, d] plus e becomes [e,
        // a, b, c, d] in memory and on screen, but only [e, a, b, c] is stored.
        if (history.size() >= 4) {
            stringArray = history.subList(0, 4).toArray(new String[4]);
        } else {
            stringArray = history.toArray(new String[history.size()]);
        }
        rlhistory.setVisibility(View.VISIBLE);
        lineBreakLayout.setLables(history, false);
        UserPrefs.getInstance(getApplicationContext()).setSearchHistory(stringArray);
        mSearchView.setText(null);// 点击了一个条目
        mAdapter.clear();
        mSearchView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
        // 40003 marks a term that exactly equals a known region or entry name, and 40005 marks
        // free text. Both return the term under the "result" extra.
        if (!isSelectName(results)) {
            Intent intent = new Intent();
            intent.putExtra("result", results);
            setResult(40005, intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("result", results);
            setResult(40003, intent);
            finish();
        }
        // finish() does not stop this method, so the analytics event is still recorded after the
        // result is set.
        HashMap<String, String> map = new HashMap<>();
        map.put("content", results);
        AnalysisUtil.onEventData(getApplicationContext(), "search_content", map);
    }

    /**
     * Exact, case-sensitive match against every region name and every entry name. It returns false
     * when regions is empty.
     */
    private Boolean isSelectName(String name) {
        // The loops keep scanning after a match; the answer is the same, since found is only ever
        // set to true.
        Boolean found = false;
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i).getInfo().getName().equals(name)) {
                found = true;
            }
            for (int j = 0; j < regions.get(i).getData().size(); j++) {
                if (regions.get(i).getData().get(j).getName().equals(name)) {
                    found = true;
                }
            }
        }
        return found;
    }

    /**
     * One suggestion row. Tapping the text submits that row's item through onItemClick, and
     * tapping the end icon copies the row text into the query box for further editing.
     */
    private class SuggestionViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView right;
        ImageView left;

        public SuggestionViewHolder(final View itemView) {
            super(itemView);
            right = itemView.findViewById(R.id.icon_end);
            text = itemView.findViewById(R.id.text);
            itemView.findViewById(R.id.text_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is looked up by the holder's current adapter position, so the
                    // submitted string is the one now at that row.
                    onItemClick(mAdapter.getItem(getAdapterPosition()), mAdapter.getItemCount());
                }
            });
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSearchView.setText(text.getText());
                }
            });
        }

        void bind(String countryName, int position) {
            // Shows the suggestion string as given; position plays no part in the row's content.
            text.setText(countryName);
        }
    }

    /**
     * Lists the suggestion strings for the search view and creates rows from item_suggestion.
     */
    private class SearchAdapter extends ArrayRecyclerAdapter<String, SuggestionViewHolder> {
        private LayoutInflater inflater;

        SearchAdapter() {
            setHasStableIds(false);
        }

        @Override
        public SuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflater is created once from the first parent's context and reused for later
            // rows.
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            View view = inflater.inflate(R.layout.item_suggestion, parent, false);
            return new SuggestionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SuggestionViewHolder holder, int position) {
            holder.bind(getItem(position), position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, which matches setHasStableIds(false), since search refills
            // the list on every keystroke.
            return position;
        }
    }
}
