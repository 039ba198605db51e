/*
 * Titles the screen with the saved draft. On submit it appends that draft to the newline-joined
 * "submitted" list, then takes the delete path, which removes the draft and shows nearby.
 */
package bundle.android.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bundle.android.views.MainActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.publicstuff.vancouver_bc.R;

/** The draft's detail, titled with its type: submit it or drop it, then back to nearby. */
public class FragmentRequestDetailViewModel {
  LinearLayout mLinearLayoutSubmit;
  TextView privacyDescription;
  TextView deleteDraftTv;
  LinearLayout deleteDraftButtonLayout;

  public final Unbinder unbinder;
  private final MainActivity activity;
  private final SharedPreferences requests;

  public FragmentRequestDetailViewModel(MainActivity activity, View view) {
    unbinder = ButterKnife.bind(this, view);
    this.activity = activity;
    requests = activity.getSharedPreferences("requests", Context.MODE_PRIVATE);
    // This runs after show has set the app name, so the draft's type replaces it.
    activity.setTitle(requests.getString("draft", null));
  }

  void onSubmitButtonLayout() {
    String submitted = requests.getString("submitted", "");
    String draft = requests.getString("draft", null);
    // Joined with newlines to match the split on the nearby screen: "" plus Pothole gives
    // "Pothole", and then adding Graffiti gives "Pothole\nGraffiti".
    requests.edit().putString("submitted", submitted.isEmpty() ? draft : submitted + "\n" + draft).apply();
    onDeleteButtonClicked();
  }

  void onDeleteButtonClicked() {
    requests.edit().remove("draft").apply();
    activity.show(R.layout.fragment_nearby_request);
  }
}
