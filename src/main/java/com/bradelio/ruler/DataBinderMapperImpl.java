/*
 * Resolves an inflated layout's root view to its generated binding object, and translates between
 * layout tags, layout resource ids and binding-variable ids. getDataBinder looks the resource id
 * up in layoutIdToIndex, then checks the root view's tag against the expected "layout/<name>_0"
 * string before it constructs the matching binding. getLayoutId goes the other way, from that tag
 * string back to the resource id through InnerLayoutIdLookup, and convertBrIdToString reads names
 * from InnerBrLookup. All three tables are static and filled once in static initializers, and the
 * code here only reads them afterwards. collectDependencies lists the mappers of other modules so
 * their layouts can be resolved alongside these.
 */
package com.bradelio.ruler;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradelio.ruler.databinding.ActivityMainBindingImpl;
import com.bradelio.ruler.databinding.CalulatorLayoutBindingImpl;
import com.bradelio.ruler.databinding.DialogAdBindingImpl;
import com.bradelio.ruler.databinding.DialogAngleMeasureTipsBindingImpl;
import com.bradelio.ruler.databinding.DialogAreaLineLengthInputBindingImpl;
import com.bradelio.ruler.databinding.DialogCityBindingImpl;
import com.bradelio.ruler.databinding.DialogDeviationTipsBindingImpl;
import com.bradelio.ruler.databinding.DialogHeightInputBindingImpl;
import com.bradelio.ruler.databinding.FragmentAngleBindingImpl;
import com.bradelio.ruler.databinding.FragmentAreaBindingImpl;
import com.bradelio.ruler.databinding.FragmentAreaResultBindingImpl;
import com.bradelio.ruler.databinding.FragmentBmiCalcBindingImpl;
import com.bradelio.ruler.databinding.FragmentCalcResultBindingImpl;
import com.bradelio.ruler.databinding.FragmentCalculateBindingImpl;
import com.bradelio.ruler.databinding.FragmentCheckCityBindingImpl;
import com.bradelio.ruler.databinding.FragmentCompassBindingImpl;
import com.bradelio.ruler.databinding.FragmentConversionBindingImpl;
import com.bradelio.ruler.databinding.FragmentDecibelMeterBindingImpl;
import com.bradelio.ruler.databinding.FragmentDistanceBindingImpl;
import com.bradelio.ruler.databinding.FragmentFlashLightBindingImpl;
import com.bradelio.ruler.databinding.FragmentHomeBindingImpl;
import com.bradelio.ruler.databinding.FragmentLevelMeasureBindingImpl;
import com.bradelio.ruler.databinding.FragmentMineBindingImpl;
import com.bradelio.ruler.databinding.FragmentOilBindingImpl;
import com.bradelio.ruler.databinding.FragmentRelationBindingImpl;
import com.bradelio.ruler.databinding.FragmentResultBindingImpl;
import com.bradelio.ruler.databinding.FragmentRulerMeasureBindingImpl;
import com.bradelio.ruler.databinding.FragmentStandardBindingImpl;
import com.bradelio.ruler.databinding.FragmentTakeBindingImpl;
import com.bradelio.ruler.databinding.FragmentTurorialBindingImpl;
import com.bradelio.ruler.databinding.FragmentVipBindingImpl;
import com.bradelio.ruler.databinding.ItemGoodBindingImpl;
import com.bradelio.ruler.databinding.ItemHomeLayoutBindingImpl;
import com.bradelio.ruler.databinding.ItemMineLayoutBindingImpl;
import com.bradelio.ruler.databinding.ItemSplashLoadingBindingImpl;
import com.bradelio.ruler.databinding.ScienceLayoutBindingImpl;
import com.bradelio.ruler.databinding.ToolsLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to their binding classes, and maps binding tags and BR ids back to
 * names. Every layout appears in three places that must agree: layoutIdToIndex, the switch in
 * getDataBinder, and InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense index for each layout, from 1 through 37 in alphabetical order of layout name.
   * SparseIntArray.get returns 0 for an absent key, so index 0 is left unused and means the layout
   * does not belong to this mapper. The capacity of 37 matches the number of entries, so the array
   * does not grow while the static block runs.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(37);

  static {
    // Each index here must equal the case label that builds the same layout's binding. A mismatch
    // sends the view to another layout's case, whose tag comparison then throws
    // IllegalArgumentException.
    layoutIdToIndex.put(R.layout.activity_main, 1);
    layoutIdToIndex.put(R.layout.calulator_layout, 2);
    layoutIdToIndex.put(R.layout.dialog_ad, 3);
    layoutIdToIndex.put(R.layout.dialog_angle_measure_tips, 4);
    layoutIdToIndex.put(R.layout.dialog_area_line_length_input, 5);
    layoutIdToIndex.put(R.layout.dialog_city, 6);
    layoutIdToIndex.put(R.layout.dialog_deviation_tips, 7);
    layoutIdToIndex.put(R.layout.dialog_height_input, 8);
    layoutIdToIndex.put(R.layout.fragment_angle, 9);
    layoutIdToIndex.put(R.layout.fragment_area, 10);
    layoutIdToIndex.put(R.layout.fragment_area_result, 11);
    layoutIdToIndex.put(R.layout.fragment_bmi_calc, 12);
    layoutIdToIndex.put(R.layout.fragment_calc_result, 13);
    layoutIdToIndex.put(R.layout.fragment_calculate, 14);
    layoutIdToIndex.put(R.layout.fragment_check_city, 15);
    layoutIdToIndex.put(R.layout.fragment_compass, 16);
    layoutIdToIndex.put(R.layout.fragment_conversion, 17);
    layoutIdToIndex.put(R.layout.fragment_decibel_meter, 18);
    layoutIdToIndex.put(R.layout.fragment_distance, 19);
    layoutIdToIndex.put(R.layout.fragment_flash_light, 20);
    layoutIdToIndex.put(R.layout.fragment_home, 21);
    layoutIdToIndex.put(R.layout.fragment_level_measure, 22);
    layoutIdToIndex.put(R.layout.fragment_mine, 23);
    layoutIdToIndex.put(R.layout.fragment_oil, 24);
    layoutIdToIndex.put(R.layout.fragment_relation, 25);
    layoutIdToIndex.put(R.layout.fragment_result, 26);
    layoutIdToIndex.put(R.layout.fragment_ruler_measure, 27);
    layoutIdToIndex.put(R.layout.fragment_standard, 28);
    layoutIdToIndex.put(R.layout.fragment_take, 29);
    layoutIdToIndex.put(R.layout.fragment_turorial, 30);
    layoutIdToIndex.put(R.layout.fragment_vip, 31);
    layoutIdToIndex.put(R.layout.item_good, 32);
    layoutIdToIndex.put(R.layout.item_home_layout, 33);
    layoutIdToIndex.put(R.layout.item_mine_layout, 34);
    layoutIdToIndex.put(R.layout.item_splash_loading, 35);
    layoutIdToIndex.put(R.layout.science_layout, 36);
    // tools_layout has the highest index, 37. Its binding, like those at indices 33 and 34, is
    // constructed from an array of root views.
    layoutIdToIndex.put(R.layout.tools_layout, 37);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is first turned into
   * its dense index. A known index then requires a non-null root tag and an exact string match
   * before the binding constructor runs. For example, R.layout.fragment_home gives index 21, so
   * the tag must equal "layout/fragment_home_0" and a FragmentHomeBindingImpl is returned. Any
   * other tag throws IllegalArgumentException naming fragment_home and the tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0 from SparseIntArray.get, which skips past the switch to the null
    // return instead of throwing.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so this method places no tag
      // requirement on views whose layout it does not list.
      final Object tag = view.getTag();
      // A root without a tag cannot match any expected string. It is reported as a
      // RuntimeException before the switch, not as the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the expected literal with the tag, then either
        // construct or throw. The literal sits on the left, so equals works whatever object type
        // the tag is, and no case falls through to the next.
        case  1: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Reaching this throw means the id mapped here but the root view was tagged for
          // something else, such as a view inflated from another layout and passed with
          // activity_main's id.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/calulator_layout_0".equals(tag)) {
            return new CalulatorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calulator_layout is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_ad_0".equals(tag)) {
            return new DialogAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_angle_measure_tips_0".equals(tag)) {
            return new DialogAngleMeasureTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_angle_measure_tips is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_area_line_length_input_0".equals(tag)) {
            return new DialogAreaLineLengthInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_area_line_length_input is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_city_0".equals(tag)) {
            return new DialogCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_city is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_deviation_tips_0".equals(tag)) {
            return new DialogDeviationTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deviation_tips is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_height_input_0".equals(tag)) {
            return new DialogHeightInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_height_input is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_angle_0".equals(tag)) {
            return new FragmentAngleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_angle is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_area_0".equals(tag)) {
            return new FragmentAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_area_result_0".equals(tag)) {
            return new FragmentAreaResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_result is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_bmi_calc_0".equals(tag)) {
            return new FragmentBmiCalcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bmi_calc is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_calc_result_0".equals(tag)) {
            return new FragmentCalcResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calc_result is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_calculate_0".equals(tag)) {
            return new FragmentCalculateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculate is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_check_city_0".equals(tag)) {
            return new FragmentCheckCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_city is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_conversion_0".equals(tag)) {
            return new FragmentConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversion is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_decibel_meter_0".equals(tag)) {
            return new FragmentDecibelMeterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_decibel_meter is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_distance_0".equals(tag)) {
            return new FragmentDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distance is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_flash_light_0".equals(tag)) {
            return new FragmentFlashLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash_light is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_level_measure_0".equals(tag)) {
            return new FragmentLevelMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_level_measure is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_oil_0".equals(tag)) {
            return new FragmentOilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_relation_0".equals(tag)) {
            return new FragmentRelationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_relation is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_ruler_measure_0".equals(tag)) {
            return new FragmentRulerMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ruler_measure is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_standard_0".equals(tag)) {
            return new FragmentStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_standard is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_take_0".equals(tag)) {
            return new FragmentTakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_take is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_turorial_0".equals(tag)) {
            return new FragmentTurorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_turorial is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_home_layout_0".equals(tag)) {
            // item_home_layout's binding takes an array of root views, so the single view is
            // wrapped in a one-element array. The same layout is also handled by the View[]
            // overload below, under case 33.
            return new ItemHomeLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_home_layout is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_mine_layout_0".equals(tag)) {
            return new ItemMineLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_mine_layout is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_splash_loading_0".equals(tag)) {
            return new ItemSplashLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_splash_loading is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/science_layout_0".equals(tag)) {
            return new ScienceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for science_layout is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/tools_layout_0".equals(tag)) {
            // As with indices 33 and 34, tools_layout's constructor is given a one-element array
            // that holds the lone root view.
            return new ToolsLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for tools_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIdToIndex. Every listed index either returns
    // a binding or throws above.
    return null;
  }

  /**
   * Builds the binding for a layout inflated with several root views. Only indices 33, 34 and 37
   * have cases here. Any other known layout still needs a tagged first view, then leaves the
   * switch and returns null, and an unknown id returns null too. For example, two roots passed
   * with R.layout.tools_layout give index 37. When views[0] is tagged "layout/tools_layout_0", the
   * whole array goes to ToolsLayoutBindingImpl.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read. That read would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined. The remaining views are passed to the constructor
      // without their tags being checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // These cases use the same tag literals as single-view cases 33, 34 and 37, so a layout's
        // tag is accepted by either overload.
        case  33: {
          if ("layout/item_home_layout_0".equals(tag)) {
            return new ItemHomeLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_home_layout is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_mine_layout_0".equals(tag)) {
            return new ItemMineLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_mine_layout is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/tools_layout_0".equals(tag)) {
            return new ToolsLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for tools_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for known layouts that have no case in this switch, such as
    // fragment_home at index 21.
    return null;
  }

  /**
   * Returns a new list on each call, holding eight freshly constructed mappers. The list is sized
   * exactly to those eight entries, so the ArrayList never has to grow.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The androidx base-adapters mapper is added first, ahead of the seven mappers of other
    // modules that follow it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of the tag check in getDataBinder: a root view tag such as "layout/dialog_ad_0" yields
   * R.layout.dialog_ad. A null tag, or one missing from InnerLayoutIdLookup, gives 0, which is not
   * a valid Android resource id.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap.get would also return null for a null key here, because no null key is ever stored.
    // This guard only short-circuits, and the result is 0 either way.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes the Integer only when it is non-null, which avoids a
    // NullPointerException for tags that match nothing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup; for example, 22 gives "title"
   * and 24 gives "viewModel". Ids outside 0 through 24 return null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from binding-variable id to name. The names after "_all" are in alphabetical order, and
   * the capacity of 25 equals the number of entries.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<>(25);

    static {
      // Keys run consecutively from 0, so each id from 0 to 24 has exactly one name and no gaps
      // fall through to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "desc");
      sKeys.put(2, "imgIcon");
      sKeys.put(3, "imgRes");
      sKeys.put(4, "imgRs");
      sKeys.put(5, "leftClick");
      sKeys.put(6, "leftIcon");
      sKeys.put(7, "loadMoreState");
      sKeys.put(8, "onClickBack");
      sKeys.put(9, "onClickCancel");
      sKeys.put(10, "onClickClose");
      sKeys.put(11, "onClickConfirm");
      sKeys.put(12, "onClickJump");
      sKeys.put(13, "onclickAdd");
      sKeys.put(14, "onclickAll");
      sKeys.put(15, "onclickScienceAll");
      sKeys.put(16, "page");
      sKeys.put(17, "position");
      sKeys.put(18, "rightClick");
      sKeys.put(19, "rightIcon");
      sKeys.put(20, "rightShow");
      sKeys.put(21, "rightText");
      sKeys.put(22, "title");
      sKeys.put(23, "url");
      sKeys.put(24, "viewModel");
    }
  }

  /**
   * Table from tag to resource id, used by getLayoutId. Its keys are the same literals the
   * getDataBinder cases compare against, one per layout and each ending in "_0". Given a capacity
   * of 37, HashMap rounds its table up to 64 buckets, with a resize threshold of 48 under the
   * default 0.75 load factor, so all 37 entries fit without rehashing.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key must match, character for character, the literal in the matching getDataBinder
      // case. A typo in either place makes getLayoutId and the tag check disagree about the same
      // layout.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/calulator_layout_0", R.layout.calulator_layout);
      sKeys.put("layout/dialog_ad_0", R.layout.dialog_ad);
      sKeys.put("layout/dialog_angle_measure_tips_0", R.layout.dialog_angle_measure_tips);
      sKeys.put("layout/dialog_area_line_length_input_0", R.layout.dialog_area_line_length_input);
      sKeys.put("layout/dialog_city_0", R.layout.dialog_city);
      sKeys.put("layout/dialog_deviation_tips_0", R.layout.dialog_deviation_tips);
      sKeys.put("layout/dialog_height_input_0", R.layout.dialog_height_input);
      sKeys.put("layout/fragment_angle_0", R.layout.fragment_angle);
      sKeys.put("layout/fragment_area_0", R.layout.fragment_area);
      sKeys.put("layout/fragment_area_result_0", R.layout.fragment_area_result);
      sKeys.put("layout/fragment_bmi_calc_0", R.layout.fragment_bmi_calc);
      sKeys.put("layout/fragment_calc_result_0", R.layout.fragment_calc_result);
      sKeys.put("layout/fragment_calculate_0", R.layout.fragment_calculate);
      sKeys.put("layout/fragment_check_city_0", R.layout.fragment_check_city);
      sKeys.put("layout/fragment_compass_0", R.layout.fragment_compass);
      sKeys.put("layout/fragment_conversion_0", R.layout.fragment_conversion);
      sKeys.put("layout/fragment_decibel_meter_0", R.layout.fragment_decibel_meter);
      sKeys.put("layout/fragment_distance_0", R.layout.fragment_distance);
      sKeys.put("layout/fragment_flash_light_0", R.layout.fragment_flash_light);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_level_measure_0", R.layout.fragment_level_measure);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_oil_0", R.layout.fragment_oil);
      sKeys.put("layout/fragment_relation_0", R.layout.fragment_relation);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_ruler_measure_0", R.layout.fragment_ruler_measure);
      sKeys.put("layout/fragment_standard_0", R.layout.fragment_standard);
      sKeys.put("layout/fragment_take_0", R.layout.fragment_take);
      sKeys.put("layout/fragment_turorial_0", R.layout.fragment_turorial);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/item_good_0", R.layout.item_good);
      sKeys.put("layout/item_home_layout_0", R.layout.item_home_layout);
      sKeys.put("layout/item_mine_layout_0", R.layout.item_mine_layout);
      sKeys.put("layout/item_splash_loading_0", R.layout.item_splash_loading);
      sKeys.put("layout/science_layout_0", R.layout.science_layout);
      // This is the last of 37 entries, the same count as layoutIdToIndex, so every layout with a
      // binding also has a reverse tag lookup.
      sKeys.put("layout/tools_layout_0", R.layout.tools_layout);
    }
  }
}
