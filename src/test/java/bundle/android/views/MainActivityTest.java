/*
 * Drives the whole app in Robolectric through menu clicks, view clicks and dialog choices, then
 * checks screens, lists and saved preferences. Each helper idles the main looper after a click,
 * since Butter Knife blocks further clicks until that runs. A screen reads its preferences only
 * when it is built, so several tests leave a screen through the menu and reopen it before
 * asserting.
 */
package bundle.android.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import bundle.android.viewmodel.FragmentCreateRequestViewModel_ViewBinding;
import bundle.android.viewmodel.FragmentNearbyRequestViewModel_ViewBinding;
import bundle.android.viewmodel.FragmentProfileViewModel_ViewBinding;
import bundle.android.viewmodel.FragmentRequestDetailViewModel;
import bundle.android.viewmodel.FragmentRequestDetailViewModel_ViewBinding;

import butterknife.Unbinder;

import com.publicstuff.vancouver_bc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * setup runs onCreate, so every test starts on the nearby screen.
   */
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

  /** Lets Butter Knife's debounced clicks through again. */
  @After
  public void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private <T extends View> T view(int id) {
    return activity.findViewById(id);
  }

  private String text(int id) {
    return ((TextView) view(id)).getText().toString();
  }

  private void menu(int id) {
    shadowOf(activity).clickMenuItem(id);
    idle();
  }

  private void click(int id) {
    view(id).performClick();
    idle();
  }

  /** Clicks item of the single-choice dialog just opened, and returns the item checked before. */
  private int choose(int item) {
    ListView list = ShadowAlertDialog.getLatestAlertDialog().getListView();
    // Read before the click, this is the index the dialog opened with checked, or -1 if none.
    int checked = list.getCheckedItemPosition();
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    idle();
    return checked;
  }

  private void draft(String type) {
    menu(R.id.menu_new_request);
    ((TextView) view(R.id.searchbar_search_input)).setText(type);
    // The text just set is a whole request type, so the icon is visible and this click saves the
    // draft and opens the detail screen.
    click(R.id.searchbar_checked_icon);
  }

  private List<String> page(int position) {
    ViewPager pager = view(R.id.view_pager);
    // The pager's children are the page ListViews, Submitted first.
    ListAdapter adapter = ((ListView) pager.getChildAt(position)).getAdapter();
    List<String> requests = new ArrayList<>();
    for (int i = 0; i < adapter.getCount(); i++) {
      requests.add((String) adapter.getItem(i));
    }
    return requests;
  }

  @Test
  public void startsOnNearbyAndEachMenuItemShowsItsScreenUnbindingTheLast() {
    assertTrue(activity.unbinder instanceof FragmentNearbyRequestViewModel_ViewBinding);
    Unbinder nearby = activity.unbinder;
    menu(R.id.menu_new_request);
    assertTrue(activity.unbinder instanceof FragmentCreateRequestViewModel_ViewBinding);
    menu(R.id.menu_profile);
    assertTrue(activity.unbinder instanceof FragmentProfileViewModel_ViewBinding);
    menu(R.id.menu_nearby);
    assertTrue(activity.unbinder instanceof FragmentNearbyRequestViewModel_ViewBinding);
    // show unbound the first binding when the menu replaced it, so a second unbind throws.
    try {
      nearby.unbind();
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Bindings already cleared.", e.getMessage());
    }
  }

  @Test
  public void bindingAViewThatLacksAnIdThrowsNamingItsField() {
    ViewGroup root = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.fragment_request_detail, null);
    // Inflated without a parent and stripped of one bound view, so binding fails on the missing
    // required view.
    root.removeView(root.findViewById(R.id.privacyDescription));
    try {
      new FragmentRequestDetailViewModel(activity, root);
      fail();
    } catch (IllegalStateException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("field 'privacyDescription'"));
    }
  }

  @Test
  public void wholeRequestTypeShowsTheIconThatOpensItsDetail() {
    menu(R.id.menu_new_request);
    TextView search = view(R.id.searchbar_search_input);
    // A prefix of a type is not a type, so the icon stays hidden.
    search.setText("Pot");
    assertEquals(View.GONE, view(R.id.searchbar_checked_icon).getVisibility());
    search.setText("Pothole");
    assertEquals(View.VISIBLE, view(R.id.searchbar_checked_icon).getVisibility());
    click(R.id.searchbar_checked_icon);
    assertTrue(activity.unbinder instanceof FragmentRequestDetailViewModel_ViewBinding);
    // The detail screen's title is the draft just saved.
    assertEquals("Pothole", activity.getTitle());
  }

  @Test
  public void submitMovesTheDraftToSubmittedAndDeleteDropsIt() {
    draft("Pothole");
    click(R.id.submitButtonLinearLayout);
    assertEquals(Arrays.asList("Pothole"), page(0));
    assertEquals(Arrays.asList(), page(1));
    draft("Graffiti");
    // Deleting drops the draft without touching what was submitted.
    click(R.id.deleteDraftButtonLayout);
    assertEquals(Arrays.asList("Pothole"), page(0));
    assertEquals(Arrays.asList(), page(1));
  }

  @Test
  public void filterNarrowsBothPagesToOneType() {
    draft("Pothole");
    click(R.id.submitButtonLinearLayout);
    draft("Graffiti");
    // Submitted now holds Pothole then Graffiti, and the draft set next is a second Pothole.
    click(R.id.submitButtonLinearLayout);
    draft("Pothole");
    menu(R.id.menu_nearby);
    click(R.id.viewpagerFilter);
    // Choices are All requests followed by the types, so item 2 is Graffiti; the dialog had All
    // requests, index 0, checked.
    assertEquals(0, choose(2));
    assertEquals("Graffiti", text(R.id.viewpagerFilter));
    assertEquals(Arrays.asList("Graffiti"), page(0));
    // The Pothole draft is filtered out of Drafts.
    assertEquals(Arrays.asList(), page(1));
    click(R.id.viewpagerFilter);
    // Reopening checks Graffiti at index 2, and choosing All requests restores every row from the
    // stored lists.
    assertEquals(2, choose(0));
    assertEquals("All requests", text(R.id.viewpagerFilter));
    assertEquals(Arrays.asList("Pothole", "Graffiti"), page(0));
    assertEquals(Arrays.asList("Pothole"), page(1));
  }

  @Test
  public void editsComeBackWithTheDisplayName() {
    menu(R.id.menu_profile);
    int[] ids = {R.id.profile_et_username, R.id.profile_et_firstname, R.id.profile_et_lastname,
        R.id.profile_et_email, R.id.profile_et_phone};
    String[] values = {"annlee", "Ann", "Lee", "ann@example.com", "555 0100"};
    // Each setText fires the bound watcher, which saves that field.
    for (int i = 0; i < ids.length; i++) {
      ((TextView) view(ids[i])).setText(values[i]);
    }
    // Leaving and returning builds a new view model that reads the saved values back.
    menu(R.id.menu_nearby);
    menu(R.id.menu_profile);
    for (int i = 0; i < ids.length; i++) {
      assertEquals(values[i], text(ids[i]));
    }
    // First and last names saved separately are joined with a space.
    assertEquals("Ann Lee", text(R.id.profile_display_name));
  }

  @Test
  public void aToggledSwitchComesBack() {
    menu(R.id.menu_profile);
    // The click turns the switch on and its listener saves true; the untouched status switch stays
    // at the default false.
    click(R.id.profile_email_closure_changes_switch);
    menu(R.id.menu_nearby);
    menu(R.id.menu_profile);
    assertTrue(((CompoundButton) view(R.id.profile_email_closure_changes_switch)).isChecked());
    assertFalse(((CompoundButton) view(R.id.profile_email_status_changes_switch)).isChecked());
  }

  @Test
  public void municipalityAndTimeZoneChoicesAreSaved() {
    menu(R.id.menu_profile);
    click(R.id.profile_municipal_layout);
    choose(1);
    click(R.id.profile_timezone_layout);
    choose(3);
    menu(R.id.menu_nearby);
    menu(R.id.menu_profile);
    // Municipality item 1 is saved and shown on return.
    assertEquals("Burnaby", text(R.id.profile_municipal_label));
    click(R.id.profile_timezone_layout);
    // The dialog reopens with the saved zone, index 3, checked.
    assertEquals(3, choose(3));
  }

  @Test
  public void thePasswordTypedIsSavedOnOk() {
    menu(R.id.menu_profile);
    click(R.id.profile_password_layout);
    // The dialog's custom view is the password field.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) shadowOf(dialog).getView()).setText("s3cret");
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals("s3cret", activity.getSharedPreferences("profile", Context.MODE_PRIVATE).getString("password", null));
  }

  @Test
  public void interestHeaderTogglesTheSectionOncePerDebouncedClickAndInterestsComeBack() {
    menu(R.id.menu_profile);
    ViewGroup section = view(R.id.profile_interest_section_linearlayout);
    assertEquals(View.GONE, section.getVisibility());
    view(R.id.profile_interest_layout).performClick();
    // Without idling, Butter Knife drops the second click, so the section opens once instead of
    // opening and closing.
    view(R.id.profile_interest_layout).performClick();
    assertEquals(View.VISIBLE, section.getVisibility());
    idle();
    click(R.id.profile_interest_layout);
    assertEquals(View.GONE, section.getVisibility());
    ((CheckBox) section.getChildAt(1)).setChecked(true);
    // Checking the hidden box at child 1 saved its key before leaving.
    menu(R.id.menu_nearby);
    menu(R.id.menu_profile);
    section = view(R.id.profile_interest_section_linearlayout);
    // Child 1 is the second request type, Graffiti, and only it comes back checked.
    assertEquals("Graffiti", ((CheckBox) section.getChildAt(1)).getText().toString());
    assertTrue(((CheckBox) section.getChildAt(1)).isChecked());
    assertFalse(((CheckBox) section.getChildAt(0)).isChecked());
  }

  @Test
  public void logoutEmptiesTheProfileAndShowsNearby() {
    menu(R.id.menu_profile);
    ((TextView) view(R.id.profile_et_username)).setText("annlee");
    click(R.id.profile_logout_button_layout);
    // Logout clears even the username the watcher just saved.
    assertTrue(activity.getSharedPreferences("profile", Context.MODE_PRIVATE).getAll().isEmpty());
    assertTrue(activity.unbinder instanceof FragmentNearbyRequestViewModel_ViewBinding);
  }
}
