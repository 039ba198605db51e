/*
 * Loads the profile preferences into the inputs, the switches and one generated checkbox per
 * request type, and writes each change straight back. Text watchers call save, keep ties a button
 * to a boolean key, and the municipality and time zone pickers go through the activity's choose.
 * The first and last name handlers also redraw the display name from what was just saved. Logout
 * empties the whole profile file and returns to the nearby screen.
 */
package bundle.android.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import bundle.android.views.MainActivity;
import bundle.android.views.elements.extendedcomponents.AccelaInputView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.publicstuff.vancouver_bc.R;

import java.util.TimeZone;

/** The profile screen: every value shown is saved in the profile preferences as it changes. */
public class FragmentProfileViewModel {
  TextView tvDisplayName;
  AccelaInputView etUserName;
  AccelaInputView etFirstName;
  AccelaInputView etLastName;
  AccelaInputView etEmail;
  AccelaInputView etPhone;
  TextView tvMunicipality;
  SwitchCompat switchMobileStatus;
  SwitchCompat switchMobileClosure;
  SwitchCompat switchMobileComment;
  SwitchCompat switchEmailStatus;
  SwitchCompat switchEmailClosure;
  SwitchCompat switchEmailComment;
  ConstraintLayout municipalLayout;
  LinearLayout profileLogoutButtonLayout;
  TextView profileLogout;
  LinearLayout interestLayout;

  public final Unbinder unbinder;
  private final MainActivity activity;
  private final SharedPreferences profile;

  public FragmentProfileViewModel(MainActivity activity, View view) {
    this.activity = activity;
    // profile must be set before the setText calls below, because each call fires a bound watcher
    // that writes to it.
    profile = activity.getSharedPreferences("profile", Context.MODE_PRIVATE);
    unbinder = ButterKnife.bind(this, view);
    // The bound watchers save each text again and set the display name.
    etUserName.setText(profile.getString("username", ""));
    etFirstName.setText(profile.getString("firstname", ""));
    etLastName.setText(profile.getString("lastname", ""));
    etEmail.setText(profile.getString("email", ""));
    etPhone.setText(profile.getString("phone", ""));
    tvMunicipality.setText(profile.getString("municipality", ""));
    keep(switchMobileStatus, "mobile_status");
    keep(switchMobileClosure, "mobile_closure");
    keep(switchMobileComment, "mobile_comment");
    keep(switchEmailStatus, "email_status");
    keep(switchEmailClosure, "email_closure");
    keep(switchEmailComment, "email_comment");
    for (String type : activity.getResources().getStringArray(R.array.request_types)) {
      CheckBox interest = new CheckBox(activity);
      interest.setText(type);
      // Each interest is stored under its own key, such as "interest Graffiti".
      keep(interest, "interest " + type);
      interestLayout.addView(interest);
    }
  }

  /** Shows the saved state of key on button and saves it when toggled. */
  private void keep(CompoundButton button, String key) {
    // The saved value is applied before the listener is set, so loading does not write back; unset
    // keys read as unchecked.
    button.setChecked(profile.getBoolean(key, false));
    button.setOnCheckedChangeListener((toggled, checked) -> profile.edit().putBoolean(key, checked).apply());
  }

  private void save(String key, CharSequence value) {
    profile.edit().putString(key, value.toString()).apply();
  }

  private void showDisplayName() {
    // Both names are always joined by a space, so with nothing saved the label shows a single
    // space.
    tvDisplayName.setText(profile.getString("firstname", "") + " " + profile.getString("lastname", ""));
  }

  void onUsernameChanged(Editable text) {
    save("username", text);
  }

  void onFirstnameChanged(Editable text) {
    save("firstname", text);
    showDisplayName();
  }

  void onLastnameChanged(Editable text) {
    save("lastname", text);
    showDisplayName();
  }

  void onEmailChanged(Editable text) {
    save("email", text);
  }

  void onPhoneChanged(Editable text) {
    save("phone", text);
  }

  void onMunicipalLayoutClicked() {
    activity.choose(activity.getResources().getStringArray(R.array.municipalities),
        profile.getString("municipality", null), municipality -> {
          save("municipality", municipality);
          tvMunicipality.setText(municipality);
        });
  }

  void onTimezoneClicked() {
    activity.choose(TimeZone.getAvailableIDs(),
        profile.getString("timezone", TimeZone.getDefault().getID()), zone -> save("timezone", zone));
  }

  void onPasswordLayoutClicked() {
    EditText password = new EditText(activity);
    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    new AlertDialog.Builder(activity)
        .setView(password)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> save("password", password.getText()))
        .show();
  }

  void onInterestLayoutClicked() {
    interestLayout.setVisibility(interestLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  void onLogoutClicked() {
    // Removes every profile key, password included; the separate requests preferences are left as
    // they are.
    profile.edit().clear().apply();
    activity.show(R.layout.fragment_nearby_request);
  }
}
