/*
 * Maps this library's two data-binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must
 * then equal that layout's expected tag string before a binding is built. getLayoutId maps a tag
 * back to its resource id. collectDependencies adds the base adapters mapper, so its lookups are
 * consulted as well.
 */
package com.example.mylibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.mylibrary.databinding.FragmentMessageCdoBindingImpl;
import com.example.mylibrary.databinding.FragmentMoreOptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as "not mapped".
   */
  private static final int LAYOUT_FRAGMENTMESSAGECDO = 1;

  private static final int LAYOUT_FRAGMENTMOREOPTION = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_cdo, LAYOUT_FRAGMENTMESSAGECDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_option, LAYOUT_FRAGMENTMOREOPTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layout gives 0 and falls through to null, leaving it to other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout file plus a variant suffix and is compared against the expected
      // string below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMESSAGECDO: {
          if ("layout/fragment_message_cdo_0".equals(tag)) {
            return new FragmentMessageCdoBindingImpl(component, view);
          }
          // A known layout with a wrong tag throws rather than returning null, so the mismatch
          // surfaces at once.
          throw new IllegalArgumentException("The tag for fragment_message_cdo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREOPTION: {
          if ("layout/fragment_more_option_0".equals(tag)) {
            return new FragmentMoreOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_option is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No multi-root layout is mapped here, so a known layout still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "not found" value as a missing layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is mapped, to "_all"; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets the base adapters' own mappings resolve layouts and ids this class does not know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_message_cdo_0", R.layout.fragment_message_cdo);
      sKeys.put("layout/fragment_more_option_0", R.layout.fragment_more_option);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
