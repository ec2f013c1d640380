/*
 * Maps this module's layout resource ids to generated binding classes for the data binding
 * framework. getDataBinder turns a layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching binding
 * implementation. getLayoutId and convertBrIdToString answer name lookups from shared tables.
 * collectDependencies returns the mappers of other modules, so layouts this class does not know
 * can be looked up there.
 */
package network.particle.auth;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.core.BindingIdNameMap;
import com.zendetor.core.LayoutNameIdMap;
import com.zendetor.core.ToStringHelper;

import java.util.ArrayList;
import java.util.List;

import network.particle.auth.databinding.PnActivityApiRefListBindingImpl;
import network.particle.auth.databinding.PnActivityApilistBindingImpl;
import network.particle.auth.databinding.PnActivityMainBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_PNACTIVITYAPILIST = 2;

  private static final int LAYOUT_PNACTIVITYAPIREFLIST = 1;

  private static final int LAYOUT_PNACTIVITYMAIN = 3;

  /**
   * Keyed by layout resource id and valued by the LAYOUT_* constants; it is filled once in the
   * static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(network.particle.auth.R.layout.pn_activity_api_ref_list, LAYOUT_PNACTIVITYAPIREFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(network.particle.auth.R.layout.pn_activity_apilist, LAYOUT_PNACTIVITYAPILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(network.particle.auth.R.layout.pn_activity_main, LAYOUT_PNACTIVITYMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module the lookup yields 0, so the branch is skipped and null is
    // returned, leaving that layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PNACTIVITYAPIREFLIST: {
          // The root tag must be exactly the layout name plus "_0". A view inflated from any other
          // layout, or carrying any other tag, ends in IllegalArgumentException.
          if ("layout/pn_activity_api_ref_list_0".equals(tag)) {
            return new PnActivityApiRefListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for pn_activity_api_ref_list is invalid. Received: "));
        }
        case  LAYOUT_PNACTIVITYAPILIST: {
          if ("layout/pn_activity_apilist_0".equals(tag)) {
            return new PnActivityApilistBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for pn_activity_apilist is invalid. Received: "));
        }
        case  LAYOUT_PNACTIVITYMAIN: {
          if ("layout/pn_activity_main_0".equals(tag)) {
            return new PnActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for pn_activity_main is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup. For a known layout only the first view's
    // tag is checked, and no case builds a binding, so the result is null once that check passes.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A name that is not in the table gives 0, the same "not found" value as a null name; the
    // Integer is unboxed only after its null check.
    Integer tmpVal = (Integer) LayoutNameIdMap.primary.get(  tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return (String) BindingIdNameMap.primary.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below, and each call creates new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zendetor.aa.DataBinderMapperImpl());
    result.add(new com.zendetor.api.DataBinderMapperImpl());
    result.add(new com.zendetor.auth.DataBinderMapperImpl());
    result.add(new com.zendetor.base.DataBinderMapperImpl());
    result.add(new com.zendetor.connectkit.DataBinderMapperImpl());
    result.add(new com.zendetor.gui.DataBinderMapperImpl());
    return result;
  }
}
