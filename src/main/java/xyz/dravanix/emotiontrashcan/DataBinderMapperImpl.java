/*
 * Maps layout resource ids to binding objects. INTERNAL_LAYOUT_ID_LOOKUP turns the two known
 * layout ids into the local codes 1 and 2, b checks the root view's tag before building
 * CommentsBinding or ToolbarBinding, and a lists one further mapper from the base adapters
 * library. Unknown layouts give null.
 */
package xyz.dravanix.emotiontrashcan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.CommentsBinding;
import app.databinding.ToolbarBinding;

import java.util.ArrayList;
import java.util.List;

import o.l.c;
import o.l.d_2;

public class DataBinderMapperImpl extends c {
  private static final int LAYOUT_ACTIVITYCOMMENT = 1;

  private static final int LAYOUT_FRAGMENTSETTINGS = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
  }

  @Override
  public List<c> a() {
    ArrayList<c> result = new ArrayList<c>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding b(d_2 bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id missing from the table, so the > 0 test sends unknown
    // layouts to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMENT: {
          // The tag must match exactly; a view from the activity_comment layout tagged with
          // anything else throws instead of falling through to null.
          if("layout/activity_comment_0".equals(tag)) {
            return new CommentsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new ToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding c(d_2 bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null. For a known layout an untagged first view throws, and
    // every other path also returns null, so no binding is ever built from several views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
