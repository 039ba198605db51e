package bundle.android.views;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import bundle.android.viewmodel.FragmentCreateRequestViewModel;
import bundle.android.viewmodel.FragmentNearbyRequestViewModel;
import bundle.android.viewmodel.FragmentProfileViewModel;
import bundle.android.viewmodel.FragmentRequestDetailViewModel;

import butterknife.Unbinder;

import com.publicstuff.vancouver_bc.R;

import java.util.Arrays;
import java.util.function.Consumer;

/**
 * The start: shows one screen at a time, each bound to its view model. It opens on the nearby
 * screen, and its menu shows the nearby, new-request and profile screens.
 */
public class MainActivity extends AppCompatActivity {
  /** Unbinds the view model of the screen shown. */
  Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    show(R.layout.fragment_nearby_request);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.main, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    show(id == R.id.menu_profile ? R.layout.fragment_profile
        : id == R.id.menu_new_request ? R.layout.fragment_create_request
        : R.layout.fragment_nearby_request);
    return true;
  }

  /** Unbinds the current view model, then shows the screen of this layout with its own. */
  public void show(int layout) {
    if (unbinder != null) {
      unbinder.unbind();
    }
    setTitle(R.string.app_name);
    setContentView(layout);
    View root = findViewById(android.R.id.content);
    if (layout == R.layout.fragment_create_request) {
      unbinder = new FragmentCreateRequestViewModel(this, root).unbinder;
    } else if (layout == R.layout.fragment_request_detail) {
      unbinder = new FragmentRequestDetailViewModel(this, root).unbinder;
    } else if (layout == R.layout.fragment_profile) {
      unbinder = new FragmentProfileViewModel(this, root).unbinder;
    } else {
      unbinder = new FragmentNearbyRequestViewModel(this, root).unbinder;
    }
  }

  /** Opens a single-choice dialog of items with current checked, and hands on the one chosen. */
  public void choose(String[] items, String current, Consumer<String> chosen) {
    new AlertDialog.Builder(this)
        .setSingleChoiceItems(items, Arrays.asList(items).indexOf(current), (dialog, which) -> {
          dialog.dismiss();
          chosen.accept(items[which]);
        })
        .show();
  }
}
