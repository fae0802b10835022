/*
 * Maps a layout resource id and its root view to the concrete binding class for that layout. A
 * static table turns resource ids into local ids 1 to 9, and those local ids index LAYOUT_NAMES.
 * The root view's tag must be exactly "layout/NAME_0" before the matching binding is built.
 * getLayoutId runs the same tables in reverse, from tag string to resource id, and
 * convertBrIdToString turns BR ids into names. collectDependencies gives the merged mapper the
 * base-adapters mapper, so that mapper's entries are found too.
 */
package com.veldanex.mplawebtv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldanex.mplawebtv.databinding.ActivityFeedbackBindingImpl;
import com.veldanex.mplawebtv.databinding.ActivityMainBindingImpl;
import com.veldanex.mplawebtv.databinding.FragmentFeedbackBindingImpl;
import com.veldanex.mplawebtv.databinding.FragmentHomeBindingImpl;
import com.veldanex.mplawebtv.databinding.FragmentSettingsBindingImpl;
import com.veldanex.mplawebtv.databinding.FragmentTVBindingImpl;
import com.veldanex.mplawebtv.databinding.LayoutToolbarBindingImpl;
import com.veldanex.mplawebtv.databinding.SingleSettingsCategoryBindingImpl;
import com.veldanex.mplawebtv.databinding.SingleSettingsMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTSETTINGS = 5;

  private static final int LAYOUT_FRAGMENTTV = 6;

  private static final int LAYOUT_LAYOUTTOOLBAR = 7;

  private static final int LAYOUT_SINGLESETTINGSCATEGORY = 8;

  private static final int LAYOUT_SINGLESETTINGSMENU = 9;

  /**
   * Layout names indexed by the local ids above; each root is tagged "layout/NAME_0".
   */
  private static final String[] LAYOUT_NAMES = {null, "activity_feedback", "activity_main",
      "fragment_feedback", "fragment_home", "fragment_settings", "fragment_t_v", "layout_toolbar",
      "single_settings_category", "single_settings_menu"};

  /**
   * Parallel to LAYOUT_NAMES: entry i is the resource id for local id i. Index 0 is a placeholder
   * so that local ids start at 1.
   */
  private static final int[] LAYOUT_IDS = {0, R.layout.activity_feedback, R.layout.activity_main,
      R.layout.fragment_feedback, R.layout.fragment_home, R.layout.fragment_settings,
      R.layout.fragment_t_v, R.layout.layout_toolbar, R.layout.single_settings_category,
      R.layout.single_settings_menu};

  /**
   * Resource id to local id. SparseIntArray.get returns 0 for ids not in the table, and both
   * getDataBinder overloads read that 0 as "not one of these layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Starts at 1 to skip the placeholder at index 0.
    for (int i = 1; i < LAYOUT_IDS.length; i++) {
      INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_IDS[i], i);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main maps to 2, so the tag must be "layout/activity_main_0" and
    // an ActivityMainBindingImpl is returned. An unknown id gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      String name = LAYOUT_NAMES[localizedLayoutId];
      // Checked before construction, so a root from another layout is rejected with the layout
      // name and the received tag in the message.
      if (!("layout/" + name + "_0").equals(tag)) {
        throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEEDBACK:
          return new ActivityFeedbackBindingImpl(component, view);
        case  LAYOUT_ACTIVITYMAIN:
          return new ActivityMainBindingImpl(component, view);
        case  LAYOUT_FRAGMENTFEEDBACK:
          return new FragmentFeedbackBindingImpl(component, view);
        case  LAYOUT_FRAGMENTHOME:
          return new FragmentHomeBindingImpl(component, view);
        case  LAYOUT_FRAGMENTSETTINGS:
          return new FragmentSettingsBindingImpl(component, view);
        case  LAYOUT_FRAGMENTTV:
          return new FragmentTVBindingImpl(component, view);
        case  LAYOUT_LAYOUTTOOLBAR:
          return new LayoutToolbarBindingImpl(component, view);
        case  LAYOUT_SINGLESETTINGSCATEGORY:
          return new SingleSettingsCategoryBindingImpl(component, view);
        case  LAYOUT_SINGLESETTINGSMENU:
          return new SingleSettingsMenuBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only views[0]'s tag is checked. No case here builds a binding from several roots, so every
    // path of this overload ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same "not found" value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_home_0" gives R.layout.fragment_home. The table is filled when
    // InnerLayoutIdLookup is first used.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 6, because SparseArray.get yields null for missing
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The merged mapper also consults this library mapper, so its layouts and BR ids resolve
    // alongside the app's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is filled on first access. Index i holds the name of BR id i, so this
   * order must match BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      String[] names = {"_all", "image", "item", "radio", "valid", "viewModel", "viewmodel"};
      for (int i = 0; i < names.length; i++) {
        sKeys.put(i, names[i]);
      }
    }
  }

  /**
   * Reverse of the LAYOUT_NAMES and LAYOUT_IDS pair, keyed by the root tag string. It depends on
   * both arrays keeping the same order.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      for (int i = 1; i < LAYOUT_IDS.length; i++) {
        sKeys.put("layout/" + LAYOUT_NAMES[i] + "_0", LAYOUT_IDS[i]);
      }
    }
  }
}
