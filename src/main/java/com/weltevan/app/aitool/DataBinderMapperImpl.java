/*
 * Turns a layout id plus an inflated root view into the matching binding object, and translates
 * between tag strings, layout ids and variable names. getDataBinder maps the incoming layout id to
 * a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to
 * equal the expected "layout/<name>_0" string before it constructs that layout's BindingImpl: a
 * wrong tag throws, and an unknown layout returns null. getLayoutId goes the other way, from a tag
 * to a layout id, and convertBrIdToString reads InnerBrLookup. All tables are static, filled once
 * in static initializers and only read afterwards.
 */
package com.weltevan.app.aitool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltevan.app.aitool.databinding.ActivityAboutUsBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityBaiduAiTextResultBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityChatBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityCodeProgrammingBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityCompositionWritingBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityContactUsBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityDiaryBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityECommerceProductsBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityFilmReviewBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityHolidayWishBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityJobResumeBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityLoginBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityLoveLetterMasterBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityMainBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityMasterChefBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityNewMediaWritingBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityNovelCreationBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityPaintingBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityPaintingResultBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityPaymentBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityPersonalBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityPoetryWritingBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityPptOutlineBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityShortvideocreateBindingImpl;
import com.weltevan.app.aitool.databinding.ActivitySplashBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityTourismPlanningBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityTourismStategyBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityTranslateMasterBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityWebpageBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityWechatCopyBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityWorkPlanBindingImpl;
import com.weltevan.app.aitool.databinding.ActivityWorkSummaryBindingImpl;
import com.weltevan.app.aitool.databinding.ItemVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables below, so separate instances
 * behave the same and the shared tables are never written after their static initializers finish.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 33, one per layout, and 0 is left unused because the lookup below
   * returns 0 for an id it does not hold. Each constant must stay positive and distinct, or
   * getDataBinder would route a layout to the wrong case or treat it as unknown.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBAIDUAITEXTRESULT = 2;

  private static final int LAYOUT_ACTIVITYCHAT = 3;

  private static final int LAYOUT_ACTIVITYCODEPROGRAMMING = 4;

  private static final int LAYOUT_ACTIVITYCOMPOSITIONWRITING = 5;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 6;

  private static final int LAYOUT_ACTIVITYDIARY = 7;

  private static final int LAYOUT_ACTIVITYECOMMERCEPRODUCTS = 8;

  private static final int LAYOUT_ACTIVITYFILMREVIEW = 9;

  private static final int LAYOUT_ACTIVITYHOLIDAYWISH = 10;

  private static final int LAYOUT_ACTIVITYJOBRESUME = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYLOVELETTERMASTER = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMASTERCHEF = 15;

  private static final int LAYOUT_ACTIVITYNEWMEDIAWRITING = 16;

  private static final int LAYOUT_ACTIVITYNOVELCREATION = 17;

  private static final int LAYOUT_ACTIVITYPAINTING = 18;

  private static final int LAYOUT_ACTIVITYPAINTINGRESULT = 19;

  private static final int LAYOUT_ACTIVITYPAYMENT = 20;

  private static final int LAYOUT_ACTIVITYPERSONAL = 21;

  private static final int LAYOUT_ACTIVITYPOETRYWRITING = 22;

  private static final int LAYOUT_ACTIVITYPPTOUTLINE = 23;

  private static final int LAYOUT_ACTIVITYSHORTVIDEOCREATE = 24;

  private static final int LAYOUT_ACTIVITYSPLASH = 25;

  private static final int LAYOUT_ACTIVITYTOURISMPLANNING = 26;

  private static final int LAYOUT_ACTIVITYTOURISMSTATEGY = 27;

  private static final int LAYOUT_ACTIVITYTRANSLATEMASTER = 28;

  private static final int LAYOUT_ACTIVITYWEBPAGE = 29;

  private static final int LAYOUT_ACTIVITYWECHATCOPY = 30;

  private static final int LAYOUT_ACTIVITYWORKPLAN = 31;

  private static final int LAYOUT_ACTIVITYWORKSUMMARY = 32;

  /**
   * The highest index, 33, equals the number of layouts, which is also the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup's map. Those capacities are only starting
   * sizes, so adding a layout past 33 still works.
   */
  private static final int LAYOUT_ITEMVIP = 33;

  /**
   * Maps each R.layout value to its local index above. SparseIntArray.get returns 0 for a key it
   * lacks, and that is how getDataBinder tells a foreign layout id from a known one.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Runs once when the class is initialized, before either getDataBinder can read the table.
    // Each layout is put once, and putting the same key again would replace the earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidu_ai_text_result, LAYOUT_ACTIVITYBAIDUAITEXTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_programming, LAYOUT_ACTIVITYCODEPROGRAMMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_composition_writing, LAYOUT_ACTIVITYCOMPOSITIONWRITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diary, LAYOUT_ACTIVITYDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_products, LAYOUT_ACTIVITYECOMMERCEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_film_review, LAYOUT_ACTIVITYFILMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_holiday_wish, LAYOUT_ACTIVITYHOLIDAYWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_resume, LAYOUT_ACTIVITYJOBRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_love_letter_master, LAYOUT_ACTIVITYLOVELETTERMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_master_chef, LAYOUT_ACTIVITYMASTERCHEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_media_writing, LAYOUT_ACTIVITYNEWMEDIAWRITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel_creation, LAYOUT_ACTIVITYNOVELCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_painting, LAYOUT_ACTIVITYPAINTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_painting_result, LAYOUT_ACTIVITYPAINTINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poetry_writing, LAYOUT_ACTIVITYPOETRYWRITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ppt_outline, LAYOUT_ACTIVITYPPTOUTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shortvideocreate, LAYOUT_ACTIVITYSHORTVIDEOCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tourism_planning, LAYOUT_ACTIVITYTOURISMPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tourism_stategy, LAYOUT_ACTIVITYTOURISMSTATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translate_master, LAYOUT_ACTIVITYTRANSLATEMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webpage, LAYOUT_ACTIVITYWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_copy, LAYOUT_ACTIVITYWECHATCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_plan, LAYOUT_ACTIVITYWORKPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_summary, LAYOUT_ACTIVITYWORKSUMMARY);
    // Adding a layout takes four matching edits: a new LAYOUT_ constant, a put here, a case in the
    // single-view getDataBinder, and an entry in InnerLayoutIdLookup whose key is the same tag
    // string that case compares against.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
  }

  /**
   * Returns the binding for a single root view. Example: layoutId R.layout.activity_chat looks up
   * index 3, the switch picks LAYOUT_ACTIVITYCHAT, and a tag of "layout/activity_chat_0" yields a
   * new ActivityChatBindingImpl built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from the table comes back as 0 instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Foreign layout ids skip every check and fall through to return null without the view's tag
    // ever being read, so in that case a view with a null tag does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every known layout needs a tag on its root view, and a null tag throws before any case is
      // tried, whatever the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout's name written as "layout/<name>_0",
      // and either constructs that layout's binding or throws. No case breaks or falls through to
      // the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is the receiver of equals, so a tag that is not a String, or is a
          // different string, compares unequal and leads to the throw below instead of a
          // ClassCastException.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Example: layoutId R.layout.activity_about_us with tag "layout/activity_main_0" throws
          // with the message "The tag for activity_about_us is invalid. Received:
          // layout/activity_main_0". The layout id alone never decides the binding.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBAIDUAITEXTRESULT: {
          if ("layout/activity_baidu_ai_text_result_0".equals(tag)) {
            return new ActivityBaiduAiTextResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baidu_ai_text_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODEPROGRAMMING: {
          if ("layout/activity_code_programming_0".equals(tag)) {
            return new ActivityCodeProgrammingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_programming is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPOSITIONWRITING: {
          if ("layout/activity_composition_writing_0".equals(tag)) {
            return new ActivityCompositionWritingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_composition_writing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIARY: {
          if ("layout/activity_diary_0".equals(tag)) {
            return new ActivityDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYECOMMERCEPRODUCTS: {
          if ("layout/activity_e_commerce_products_0".equals(tag)) {
            return new ActivityECommerceProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_e_commerce_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILMREVIEW: {
          if ("layout/activity_film_review_0".equals(tag)) {
            return new ActivityFilmReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_film_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOLIDAYWISH: {
          if ("layout/activity_holiday_wish_0".equals(tag)) {
            return new ActivityHolidayWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_holiday_wish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBRESUME: {
          if ("layout/activity_job_resume_0".equals(tag)) {
            return new ActivityJobResumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOVELETTERMASTER: {
          if ("layout/activity_love_letter_master_0".equals(tag)) {
            return new ActivityLoveLetterMasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_love_letter_master is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASTERCHEF: {
          if ("layout/activity_master_chef_0".equals(tag)) {
            return new ActivityMasterChefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_master_chef is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMEDIAWRITING: {
          if ("layout/activity_new_media_writing_0".equals(tag)) {
            return new ActivityNewMediaWritingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_media_writing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVELCREATION: {
          if ("layout/activity_novel_creation_0".equals(tag)) {
            return new ActivityNovelCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_novel_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTING: {
          if ("layout/activity_painting_0".equals(tag)) {
            return new ActivityPaintingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_painting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTINGRESULT: {
          if ("layout/activity_painting_result_0".equals(tag)) {
            return new ActivityPaintingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_painting_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONAL: {
          if ("layout/activity_personal_0".equals(tag)) {
            return new ActivityPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOETRYWRITING: {
          if ("layout/activity_poetry_writing_0".equals(tag)) {
            return new ActivityPoetryWritingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poetry_writing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPPTOUTLINE: {
          if ("layout/activity_ppt_outline_0".equals(tag)) {
            return new ActivityPptOutlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ppt_outline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHORTVIDEOCREATE: {
          if ("layout/activity_shortvideocreate_0".equals(tag)) {
            return new ActivityShortvideocreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shortvideocreate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOURISMPLANNING: {
          if ("layout/activity_tourism_planning_0".equals(tag)) {
            return new ActivityTourismPlanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tourism_planning is invalid. Received: " + tag);
        }
        // The spelling stategy appears in the layout name, the constant, this tag string and the
        // InnerLayoutIdLookup key. All of them must keep the same spelling, or the tag check here
        // stops matching.
        case  LAYOUT_ACTIVITYTOURISMSTATEGY: {
          if ("layout/activity_tourism_stategy_0".equals(tag)) {
            return new ActivityTourismStategyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tourism_stategy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLATEMASTER: {
          if ("layout/activity_translate_master_0".equals(tag)) {
            return new ActivityTranslateMasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translate_master is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBPAGE: {
          if ("layout/activity_webpage_0".equals(tag)) {
            return new ActivityWebpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webpage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATCOPY: {
          if ("layout/activity_wechat_copy_0".equals(tag)) {
            return new ActivityWechatCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechat_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKPLAN: {
          if ("layout/activity_work_plan_0".equals(tag)) {
            return new ActivityWorkPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKSUMMARY: {
          if ("layout/activity_work_summary_0".equals(tag)) {
            return new ActivityWorkSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_summary is invalid. Received: " + tag);
        }
        // item_vip is the one layout here whose name does not start with activity_. It follows the
        // same tag rule and returns an ItemVipBindingImpl.
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since each case above
    // either returns or throws.
    return null;
  }

  /**
   * Variant that takes several root views in an array. It shares the index table and the tag rule,
   * but it reads the tag from the first element only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag there throws for a known layout, just
      // as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // The switch above has no cases, so a known layout with a tagged first view ends here with
    // null, just as an unknown layout does.
    return null;
  }

  /**
   * Works as the inverse of the tag check: the tag "layout/activity_login_0" gives
   * R.layout.activity_login, while null or any string not in InnerLayoutIdLookup gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup.sKeys triggers that holder class's static initializer,
    // so its map is built on the first call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer. The check returns 0 instead of unboxing null, which
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id back to its name: 0 gives "_all", 1 gives "user", and any other id gives
   * null, which is the SparseArray default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, so changing a returned list does not affect later
   * results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class shares its simple name with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is filled by its own static initializer. Java runs that initializer
   * on the first access to sKeys, which in the code here happens only from convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys and names match BR._all (0) and BR.user (1), and capacity 2 equals these two entries.
      // A new BR id needs a matching put here, or convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "user");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Like InnerBrLookup, it is initialized
   * lazily on the first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key is the exact tag string that the matching case in getDataBinder accepts, so
      // getLayoutId(tag) and getDataBinder(..., layoutId) agree on which tag belongs to which
      // layout.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_baidu_ai_text_result_0", R.layout.activity_baidu_ai_text_result);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_code_programming_0", R.layout.activity_code_programming);
      sKeys.put("layout/activity_composition_writing_0", R.layout.activity_composition_writing);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_diary_0", R.layout.activity_diary);
      sKeys.put("layout/activity_e_commerce_products_0", R.layout.activity_e_commerce_products);
      sKeys.put("layout/activity_film_review_0", R.layout.activity_film_review);
      sKeys.put("layout/activity_holiday_wish_0", R.layout.activity_holiday_wish);
      sKeys.put("layout/activity_job_resume_0", R.layout.activity_job_resume);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_love_letter_master_0", R.layout.activity_love_letter_master);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_master_chef_0", R.layout.activity_master_chef);
      sKeys.put("layout/activity_new_media_writing_0", R.layout.activity_new_media_writing);
      sKeys.put("layout/activity_novel_creation_0", R.layout.activity_novel_creation);
      sKeys.put("layout/activity_painting_0", R.layout.activity_painting);
      sKeys.put("layout/activity_painting_result_0", R.layout.activity_painting_result);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_personal_0", R.layout.activity_personal);
      sKeys.put("layout/activity_poetry_writing_0", R.layout.activity_poetry_writing);
      sKeys.put("layout/activity_ppt_outline_0", R.layout.activity_ppt_outline);
      sKeys.put("layout/activity_shortvideocreate_0", R.layout.activity_shortvideocreate);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tourism_planning_0", R.layout.activity_tourism_planning);
      sKeys.put("layout/activity_tourism_stategy_0", R.layout.activity_tourism_stategy);
      sKeys.put("layout/activity_translate_master_0", R.layout.activity_translate_master);
      sKeys.put("layout/activity_webpage_0", R.layout.activity_webpage);
      sKeys.put("layout/activity_wechat_copy_0", R.layout.activity_wechat_copy);
      sKeys.put("layout/activity_work_plan_0", R.layout.activity_work_plan);
      sKeys.put("layout/activity_work_summary_0", R.layout.activity_work_summary);
      // This is the last of 33 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // present there but absent here makes getLayoutId return 0 for its tag.
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
    }
  }
}
