/*
 * Builds two list pages from the requests preferences: Submitted from the newline-joined
 * "submitted" string, and Drafts from the single "draft" entry if one exists. Each page is a
 * ListView made once and handed to the pager as is. filter refills both adapters from the stored
 * arrays. The filter dialog goes through the activity's choose, which calls filter back with the
 * type picked.
 */
package bundle.android.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import bundle.android.views.MainActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.astuetz.PagerSlidingTabStrip;
import com.publicstuff.vancouver_bc.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The nearby screen: a Submitted and a Drafts page of requests, both narrowed to the request type
 * that the filter label shows.
 */
public class FragmentNearbyRequestViewModel {
  PagerSlidingTabStrip mViewPagerTabStrip;
  ViewPager mViewPager;
  TextView mFilterButtonLabel;
  View slidingTabShadow;

  public final Unbinder unbinder;
  private final MainActivity activity;
  /**
   * Index 0 holds the submitted requests and index 1 the draft; both are set only in the
   * constructor.
   */
  private final String[][] requests = new String[2][];
  private final ListView[] pages = new ListView[2];

  public FragmentNearbyRequestViewModel(MainActivity activity, View view) {
    unbinder = ButterKnife.bind(this, view);
    this.activity = activity;
    SharedPreferences store = activity.getSharedPreferences("requests", Context.MODE_PRIVATE);
    String draft = store.getString("draft", null);
    // TextUtils.split gives an empty array for an empty string, so with nothing submitted the page
    // starts empty instead of holding one blank row.
    requests[0] = TextUtils.split(store.getString("submitted", ""), "\n");
    // There is at most one draft, so this page holds zero or one request.
    requests[1] = draft == null ? new String[0] : new String[] {draft};
    String[] titles = {activity.getString(R.string.submitted), activity.getString(R.string.drafts)};
    for (int i = 0; i < pages.length; i++) {
      pages[i] = new ListView(activity);
      pages[i].setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1));
    }
    mViewPager.setAdapter(new PagerAdapter() {
      @Override
      public int getCount() {
        return pages.length;
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return titles[position];
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages[position]);
        return pages[position];
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
      }

      @Override
      public boolean isViewFromObject(View view, Object page) {
        return view == page;
      }
    });
    // The strip takes its tabs and titles from the pager's adapter, so the adapter is set first.
    mViewPagerTabStrip.setViewPager(mViewPager);
    filter(activity.getString(R.string.all_requests));
  }

  /** Shows type on the label and leaves on both pages only requests of that type. */
  private void filter(String type) {
    mFilterButtonLabel.setText(type);
    // Comparing against the label text lets the all-requests entry match every row; any other type
    // keeps only exact matches, so "Pot" matches nothing.
    boolean all = type.equals(activity.getString(R.string.all_requests));
    for (int i = 0; i < pages.length; i++) {
      @SuppressWarnings("unchecked")
      ArrayAdapter<String> page = (ArrayAdapter<String>) pages[i].getAdapter();
      // Clearing and rebuilding from requests[i] is what lets the all-requests choice bring back
      // rows that an earlier filter removed.
      page.clear();
      for (String request : requests[i]) {
        if (all || request.equals(type)) {
          page.add(request);
        }
      }
    }
  }

  void onFilterClicked() {
    List<String> choices = new ArrayList<>();
    choices.add(activity.getString(R.string.all_requests));
    Collections.addAll(choices, activity.getResources().getStringArray(R.array.request_types));
    // The label's text is passed as current so the dialog checks it; the list is the all-requests
    // entry followed by the request types in resource order.
    activity.choose(choices.toArray(new String[0]), mFilterButtonLabel.getText().toString(), this::filter);
  }
}
