/*
 * Resolves data binding objects for the app's layouts and translates between layout tags, layout
 * resource ids and binding variable ids. A layout id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 24. getDataBinder then checks the root
 * view's tag string and builds the matching binding class, while getLayoutId runs the reverse path
 * from tag to layout id. convertBrIdToString turns the ints declared in BR back into names, and
 * collectDependencies adds the library's own mapper. All three tables are filled once in static
 * initializers and only read afterwards.
 */
package ir.ralvevel.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.ralvevel.app.databinding.FragmentLoginEnterDataBindingImpl;
import ir.ralvevel.app.databinding.FragmentLoginEnterPhoneBindingImpl;
import ir.ralvevel.app.databinding.FragmentLoginValidateCodeBindingImpl;
import ir.ralvevel.app.databinding.RowAgeRangeBindingImpl;
import ir.ralvevel.app.databinding.RowCharacterItemBindingImpl;
import ir.ralvevel.app.databinding.RowCharacterVideoItemBindingImpl;
import ir.ralvevel.app.databinding.RowCollectionVideoBindingImpl;
import ir.ralvevel.app.databinding.RowDependentUserBindingImpl;
import ir.ralvevel.app.databinding.RowDownloadVideoBindingImpl;
import ir.ralvevel.app.databinding.RowFilmBannerItemBindingImpl;
import ir.ralvevel.app.databinding.RowFilmItemBindingImpl;
import ir.ralvevel.app.databinding.RowGridVideoBindingImpl;
import ir.ralvevel.app.databinding.RowHomeBannerBindingImpl;
import ir.ralvevel.app.databinding.RowHomeVideosBindingImpl;
import ir.ralvevel.app.databinding.RowMainMenuBindingImpl;
import ir.ralvevel.app.databinding.RowPurchaseHistoryItemBindingImpl;
import ir.ralvevel.app.databinding.RowRelativeVideoBindingImpl;
import ir.ralvevel.app.databinding.RowSeasonBindingImpl;
import ir.ralvevel.app.databinding.RowSubscriptionBindingImpl;
import ir.ralvevel.app.databinding.RowUpdateFeatureBindingImpl;
import ir.ralvevel.app.databinding.RowVideoBindingImpl;
import ir.ralvevel.app.databinding.RowSerialBindingImpl;
import ir.ralvevel.app.databinding.RowCommentItemBindingImpl;
import ir.ralvevel.app.databinding.RowFavouriteVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to a local switch index from 1 to 24; 0 is never stored, so it is free
   * to mean an unknown layout. The 20 passed in is only an initial capacity, and the array grows
   * to hold all 24 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each index here must equal the case number in getDataBinder that builds the same layout's
    // binding, and the layout's tag must also appear in InnerLayoutIdLookup; adding a layout means
    // updating all three places.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_enter_data, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_enter_phone, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_validate_code, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_age_range, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_character_item, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_character_video_item, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_collection_video, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dependent_user, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_download_video, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_film_banner_item, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_film_item, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_grid_video, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_banner, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_videos, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_main_menu, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_relative_video, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_season, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_subscription, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_update_feature, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_video, 20);
    // Indexes follow this insertion list, not alphabetical order: row_serial is 21 although it
    // sorts before row_video at 20, and row_purchase_history_item comes last at 24.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_serial, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment_item, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_favourite_video, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_purchase_history_item, 24);
  }

  /**
   * Builds the binding for a single-root layout. For example, row_season maps to 17, the tag must
   * then be "layout/row_season_0", and a RowSeasonBindingImpl wrapping the view is returned; a
   * layout id absent from the table yields null instead of an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so this test separates unknown layouts,
    // which fall through to null, from known ones.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding class, so it
      // fails with an exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string recorded for its layout, with the _0 suffix.
      // Any other tag, such as one from a different layout reaching this index, throws
      // IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/fragment_login_enter_data_0".equals(tag)) {
            return new FragmentLoginEnterDataBindingImpl(component, view);
          }
          // Reached only when the tag is non-null but not the expected string; the message
          // includes the tag through its toString.
          throw new IllegalArgumentException("The tag for fragment_login_enter_data is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_login_enter_phone_0".equals(tag)) {
            return new FragmentLoginEnterPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_enter_phone is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_login_validate_code_0".equals(tag)) {
            return new FragmentLoginValidateCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_validate_code is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/row_age_range_0".equals(tag)) {
            return new RowAgeRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_age_range is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/row_character_item_0".equals(tag)) {
            return new RowCharacterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_character_item is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/row_character_video_item_0".equals(tag)) {
            return new RowCharacterVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_character_video_item is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/row_collection_video_0".equals(tag)) {
            return new RowCollectionVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_collection_video is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/row_dependent_user_0".equals(tag)) {
            return new RowDependentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dependent_user is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/row_download_video_0".equals(tag)) {
            return new RowDownloadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_download_video is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/row_film_banner_item_0".equals(tag)) {
            return new RowFilmBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_film_banner_item is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/row_film_item_0".equals(tag)) {
            return new RowFilmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_film_item is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/row_grid_video_0".equals(tag)) {
            return new RowGridVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_grid_video is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/row_home_banner_0".equals(tag)) {
            return new RowHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_banner is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/row_home_videos_0".equals(tag)) {
            return new RowHomeVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_videos is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/row_main_menu_0".equals(tag)) {
            return new RowMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_main_menu is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/row_relative_video_0".equals(tag)) {
            return new RowRelativeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_relative_video is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/row_season_0".equals(tag)) {
            return new RowSeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_season is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/row_subscription_0".equals(tag)) {
            return new RowSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_subscription is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/row_update_feature_0".equals(tag)) {
            return new RowUpdateFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_update_feature is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/row_video_0".equals(tag)) {
            return new RowVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_video is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/row_serial_0".equals(tag)) {
            return new RowSerialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_serial is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/row_comment_item_0".equals(tag)) {
            return new RowCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_comment_item is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/row_favourite_video_0".equals(tag)) {
            return new RowFavouriteVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_favourite_video is invalid. Received: " + tag);
        }
        // Highest index in use; a new layout would take 25 and need its own case here as well as
        // entries in both lookup tables.
        case  24: {
          if("layout/row_purchase_history_item_0".equals(tag)) {
            return new RowPurchaseHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_purchase_history_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the table, since every stored index from 1 to 24 has a
    // case that either returns or throws.
    return null;
  }

  /**
   * Multi-root variant that returns null for every input. A null or empty array returns null at
   * once; for a known layout the first view must still have a tag, or a RuntimeException is
   * thrown, and otherwise null is returned as well.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id; for example, "layout/row_video_0" gives
   * R.layout.row_video. A null tag or an unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer result is null when the tag is missing, and the ternary unboxes it only after
    // that check, which avoids a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR id; for example, 11 gives "video". An id outside 0 to 13 returns
   * null, because SparseArray.get is called here without a default value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list with exactly one extra mapper, the library's base adapters mapper, so the data
   * binding framework consults it as well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirror of the constants in BR: each key is a BR value and each string is that field's name, so
   * the two must change together.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "age");
      sKeys.put(2, "banner");
      sKeys.put(3, "character");
      sKeys.put(4, "collection");
      sKeys.put(5, "dependentUser");
      sKeys.put(6, "feature");
      sKeys.put(7, "film");
      sKeys.put(8, "plan");
      sKeys.put(9, "season");
      sKeys.put(10, "serial");
      sKeys.put(11, "video");
      sKeys.put(12, "videoGroup");
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * Maps each layout's root-view tag to its R.layout id for getLayoutId. The strings must match
   * those tested in getDataBinder exactly, or a view could resolve here but fail there. The 20 is
   * only an initial capacity for the 24 entries.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/fragment_login_enter_data_0", R.layout.fragment_login_enter_data);
      sKeys.put("layout/fragment_login_enter_phone_0", R.layout.fragment_login_enter_phone);
      sKeys.put("layout/fragment_login_validate_code_0", R.layout.fragment_login_validate_code);
      sKeys.put("layout/row_age_range_0", R.layout.row_age_range);
      sKeys.put("layout/row_character_item_0", R.layout.row_character_item);
      sKeys.put("layout/row_character_video_item_0", R.layout.row_character_video_item);
      sKeys.put("layout/row_collection_video_0", R.layout.row_collection_video);
      sKeys.put("layout/row_dependent_user_0", R.layout.row_dependent_user);
      sKeys.put("layout/row_download_video_0", R.layout.row_download_video);
      sKeys.put("layout/row_film_banner_item_0", R.layout.row_film_banner_item);
      sKeys.put("layout/row_film_item_0", R.layout.row_film_item);
      sKeys.put("layout/row_grid_video_0", R.layout.row_grid_video);
      sKeys.put("layout/row_home_banner_0", R.layout.row_home_banner);
      sKeys.put("layout/row_home_videos_0", R.layout.row_home_videos);
      sKeys.put("layout/row_main_menu_0", R.layout.row_main_menu);
      sKeys.put("layout/row_relative_video_0", R.layout.row_relative_video);
      sKeys.put("layout/row_season_0", R.layout.row_season);
      sKeys.put("layout/row_subscription_0", R.layout.row_subscription);
      sKeys.put("layout/row_update_feature_0", R.layout.row_update_feature);
      sKeys.put("layout/row_video_0", R.layout.row_video);
      sKeys.put("layout/row_serial_0", R.layout.row_serial);
      sKeys.put("layout/row_comment_item_0", R.layout.row_comment_item);
      sKeys.put("layout/row_favourite_video_0", R.layout.row_favourite_video);
      sKeys.put("layout/row_purchase_history_item_0", R.layout.row_purchase_history_item);
    }
  }
}
