package bundle.android.viewmodel;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import bundle.android.views.MainActivity;
import bundle.android.views.elements.extendedcomponents.AccelaAutocompleteView;
import bundle.android.views.elements.extendedviews.AccelaIcon;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.publicstuff.vancouver_bc.R;

import java.util.Arrays;

/**
 * The new-request screen: the search input suggests the request types, and the checked icon shows
 * when the text is one of them. Clicking it saves that type as the draft and opens its detail.
 */
public class FragmentCreateRequestViewModel {
  RelativeLayout searchLayout;
  AccelaAutocompleteView searchInput;
  AccelaIcon searchCheckedIcon;

  public final Unbinder unbinder;
  private final String[] types;

  public FragmentCreateRequestViewModel(MainActivity activity, View view) {
    unbinder = ButterKnife.bind(this, view);
    types = activity.getResources().getStringArray(R.array.request_types);
    searchInput.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, types));
    searchCheckedIcon.setVisibility(View.GONE);
    searchCheckedIcon.setOnClickListener(icon -> {
      activity.getSharedPreferences("requests", Context.MODE_PRIVATE).edit()
          .putString("draft", searchInput.getText().toString()).apply();
      activity.show(R.layout.fragment_request_detail);
    });
  }

  void onSearchInputChanged(Editable text) {
    boolean known = Arrays.asList(types).contains(text.toString());
    searchCheckedIcon.setVisibility(known ? View.VISIBLE : View.GONE);
  }
}
