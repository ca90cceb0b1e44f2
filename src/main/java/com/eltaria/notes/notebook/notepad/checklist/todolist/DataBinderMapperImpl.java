/*
 * Maps data-binding layout ids and view tags to binding classes for one layout,
 * fragment_create_new_note_c_d_o. getDataBinder turns the resource id into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds
 * FragmentCreateNewNoteCDOBindingImpl. getLayoutId goes the other way, from tag to resource id.
 * collectDependencies hands back two further mappers to be used alongside this one.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.FragmentCreateNewNoteCDOBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so a result
   * above zero means the layout is known here.
   */
  private static final int LAYOUT_FRAGMENTCREATENEWNOTECDO = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_new_note_c_d_o, LAYOUT_FRAGMENTCREATENEWNOTECDO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id other than fragment_create_new_note_c_d_o gives 0, skips the block and ends in
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCREATENEWNOTECDO: {
          // Only this exact tag, with its _0 suffix, is accepted; a known layout with any other
          // non-null tag throws instead of returning null.
          if ("layout/fragment_create_new_note_c_d_o_0".equals(tag)) {
            return new FragmentCreateNewNoteCDOBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_new_note_c_d_o is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No case here builds a binding from several roots, so a known layout still ends in null after
    // the tag check on the first view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 maps to "_all"; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.mylibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder so the map is built only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_create_new_note_c_d_o_0", R.layout.fragment_create_new_note_c_d_o);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
