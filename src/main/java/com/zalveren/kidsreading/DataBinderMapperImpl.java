/*
 * Maps this app's layout resources to their data binding classes, in both directions.
 * getDataBinder turns an inflated layout's resource id into a compact case number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one tag string that layout
 * must carry, and builds the matching binding object. getLayoutId does the reverse, from a tag
 * string back to a resource id, through InnerLayoutIdLookup. convertBrIdToString turns a binding
 * variable id into its name through InnerBrLookup. collectDependencies returns the mappers of
 * other modules, so the caller can ask them about layouts and ids this class does not know.
 */
package com.zalveren.kidsreading;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalveren.kidsreading.databinding.ActivityMainBindingImpl;
import com.zalveren.kidsreading.databinding.DialogBottomDefBindingImpl;
import com.zalveren.kidsreading.databinding.DialogMusicListBindingImpl;
import com.zalveren.kidsreading.databinding.DialogOpenVipBindingImpl;
import com.zalveren.kidsreading.databinding.DialogTipBindingImpl;
import com.zalveren.kidsreading.databinding.DialogWordDetailBindingImpl;
import com.zalveren.kidsreading.databinding.FragmentConsonantBindingImpl;
import com.zalveren.kidsreading.databinding.FragmentDetailBindingImpl;
import com.zalveren.kidsreading.databinding.FragmentHomeBindingImpl;
import com.zalveren.kidsreading.databinding.FragmentJubaoBindingImpl;
import com.zalveren.kidsreading.databinding.FragmentLearnPlanBindingImpl;
import com.zalveren.kidsreading.databinding.FragmentMineBindingImpl;
import com.zalveren.kidsreading.databinding.FragmentOralListBindingImpl;
import com.zalveren.kidsreading.databinding.FragmentOralPracticeBindingImpl;
import com.zalveren.kidsreading.databinding.FragmentPhoneticLearningBindingImpl;
import com.zalveren.kidsreading.databinding.FragmentPlayerBindingImpl;
import com.zalveren.kidsreading.databinding.FragmentPronunciationSkillBindingImpl;
import com.zalveren.kidsreading.databinding.FragmentReadBindingImpl;
import com.zalveren.kidsreading.databinding.FragmentSetPlanBindingImpl;
import com.zalveren.kidsreading.databinding.FragmentSongBindingImpl;
import com.zalveren.kidsreading.databinding.FragmentSongListBindingImpl;
import com.zalveren.kidsreading.databinding.FragmentSpellBindingImpl;
import com.zalveren.kidsreading.databinding.FragmentVipBindingImpl;
import com.zalveren.kidsreading.databinding.FragmentVowelBindingImpl;
import com.zalveren.kidsreading.databinding.FragmentWordBindingImpl;
import com.zalveren.kidsreading.databinding.FragmentWordListBindingImpl;
import com.zalveren.kidsreading.databinding.ItemChildSongBindingImpl;
import com.zalveren.kidsreading.databinding.ItemDialogBindingImpl;
import com.zalveren.kidsreading.databinding.ItemDialogueBindingImpl;
import com.zalveren.kidsreading.databinding.ItemGedanBindingImpl;
import com.zalveren.kidsreading.databinding.ItemLetterBindingImpl;
import com.zalveren.kidsreading.databinding.ItemPhoneticBindingImpl;
import com.zalveren.kidsreading.databinding.ItemPlanWordBindingImpl;
import com.zalveren.kidsreading.databinding.ItemPriceBindingImpl;
import com.zalveren.kidsreading.databinding.ItemResultBindingImpl;
import com.zalveren.kidsreading.databinding.ItemSpeechPracticeBindingImpl;
import com.zalveren.kidsreading.databinding.ItemWordLearnBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static tables filled in static initialisers, so every instance answers the same way
 * and no call needs to come before another. Adding a layout means touching four places together: a
 * new LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and a
 * put into InnerLayoutIdLookup. If any one is missing, that layout either goes unrecognised (null
 * or 0 results) or fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGBOTTOMDEF = 2;

  private static final int LAYOUT_DIALOGMUSICLIST = 3;

  private static final int LAYOUT_DIALOGOPENVIP = 4;

  private static final int LAYOUT_DIALOGTIP = 5;

  private static final int LAYOUT_DIALOGWORDDETAIL = 6;

  private static final int LAYOUT_FRAGMENTCONSONANT = 7;

  private static final int LAYOUT_FRAGMENTDETAIL = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTJUBAO = 10;

  private static final int LAYOUT_FRAGMENTLEARNPLAN = 11;

  private static final int LAYOUT_FRAGMENTMINE = 12;

  private static final int LAYOUT_FRAGMENTORALLIST = 13;

  private static final int LAYOUT_FRAGMENTORALPRACTICE = 14;

  private static final int LAYOUT_FRAGMENTPHONETICLEARNING = 15;

  private static final int LAYOUT_FRAGMENTPLAYER = 16;

  private static final int LAYOUT_FRAGMENTPRONUNCIATIONSKILL = 17;

  private static final int LAYOUT_FRAGMENTREAD = 18;

  private static final int LAYOUT_FRAGMENTSETPLAN = 19;

  private static final int LAYOUT_FRAGMENTSONG = 20;

  private static final int LAYOUT_FRAGMENTSONGLIST = 21;

  private static final int LAYOUT_FRAGMENTSPELL = 22;

  private static final int LAYOUT_FRAGMENTVIP = 23;

  private static final int LAYOUT_FRAGMENTVOWEL = 24;

  private static final int LAYOUT_FRAGMENTWORD = 25;

  private static final int LAYOUT_FRAGMENTWORDLIST = 26;

  private static final int LAYOUT_ITEMCHILDSONG = 27;

  private static final int LAYOUT_ITEMDIALOG = 28;

  private static final int LAYOUT_ITEMDIALOGUE = 29;

  private static final int LAYOUT_ITEMGEDAN = 30;

  private static final int LAYOUT_ITEMLETTER = 31;

  private static final int LAYOUT_ITEMPHONETIC = 32;

  private static final int LAYOUT_ITEMPLANWORD = 33;

  private static final int LAYOUT_ITEMPRICE = 34;

  private static final int LAYOUT_ITEMRESULT = 35;

  private static final int LAYOUT_ITEMSPEECHPRACTICE = 36;

  /**
   * The case numbers run from 1 to 37 with no gaps, one for each layout, which is why both lookup
   * tables are created with a capacity of 37.
   */
  private static final int LAYOUT_ITEMWORDLEARN = 37;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ case numbers above. The table exists
   * so the switch in getDataBinder can work on small, fixed ints instead of resource ids, which
   * only become known when resources are built.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs one layout resource with its case number. The same layout must also appear in
    // InnerLayoutIdLookup and the switch, or the mapping only works in one direction.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.dialog_bottom_def, LAYOUT_DIALOGBOTTOMDEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.dialog_music_list, LAYOUT_DIALOGMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.dialog_open_vip, LAYOUT_DIALOGOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.dialog_word_detail, LAYOUT_DIALOGWORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.fragment_consonant, LAYOUT_FRAGMENTCONSONANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.fragment_jubao, LAYOUT_FRAGMENTJUBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.fragment_learn_plan, LAYOUT_FRAGMENTLEARNPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.fragment_oral_list, LAYOUT_FRAGMENTORALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.fragment_oral_practice, LAYOUT_FRAGMENTORALPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.fragment_phonetic_learning, LAYOUT_FRAGMENTPHONETICLEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.fragment_pronunciation_skill, LAYOUT_FRAGMENTPRONUNCIATIONSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.fragment_read, LAYOUT_FRAGMENTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.fragment_set_plan, LAYOUT_FRAGMENTSETPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.fragment_song, LAYOUT_FRAGMENTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.fragment_song_list, LAYOUT_FRAGMENTSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.fragment_spell, LAYOUT_FRAGMENTSPELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.fragment_vowel, LAYOUT_FRAGMENTVOWEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.fragment_word, LAYOUT_FRAGMENTWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.fragment_word_list, LAYOUT_FRAGMENTWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.item_child_song, LAYOUT_ITEMCHILDSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.item_dialog, LAYOUT_ITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.item_dialogue, LAYOUT_ITEMDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.item_gedan, LAYOUT_ITEMGEDAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.item_letter, LAYOUT_ITEMLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.item_phonetic, LAYOUT_ITEMPHONETIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.item_plan_word, LAYOUT_ITEMPLANWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.item_price, LAYOUT_ITEMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.item_result, LAYOUT_ITEMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.item_speech_practice, LAYOUT_ITEMSPEECHPRACTICE);
    // This put fills the last of the 37 slots, so the table's size now equals its initial
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalveren.kidsreading.R.layout.item_word_learn, LAYOUT_ITEMWORDLEARN);
  }

  /**
   * Builds the binding for a single root view, following the flow resource id, then case number,
   * then tag check, then construction. Example: R.layout.fragment_home maps to 9, the switch
   * reaches LAYOUT_FRAGMENTHOME, the tag must equal "layout/fragment_home_0", and a
   * FragmentHomeBindingImpl is built from component and view. A layout id this module does not
   * know skips everything and returns null, leaving it to the mappers from collectDependencies.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, the SparseIntArray default, never a real case number.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other modules'
      // layouts are never checked by this mapper.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding. This is reported as a
      // RuntimeException, unlike a wrong tag, which gets an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case number from 1 to 37 has a case. Each case either returns a binding or throws,
      // so none falls through to the next case or reaches the final return null.
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag, the layout name wrapped as "layout/<name>_0". The
        // equals call is made on the string literal, so a tag of a type other than String just
        // fails the match instead of throwing.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Reached when the resource id is this layout's but the tag belongs to something else.
          // The message includes the tag that was received, which shows which layout the view was
          // really inflated from.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMDEF: {
          if ("layout/dialog_bottom_def_0".equals(tag)) {
            return new DialogBottomDefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_def is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMUSICLIST: {
          if ("layout/dialog_music_list_0".equals(tag)) {
            return new DialogMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENVIP: {
          if ("layout/dialog_open_vip_0".equals(tag)) {
            return new DialogOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORDDETAIL: {
          if ("layout/dialog_word_detail_0".equals(tag)) {
            return new DialogWordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_word_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSONANT: {
          if ("layout/fragment_consonant_0".equals(tag)) {
            return new FragmentConsonantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consonant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        // Same pattern as every case: the expected tag text must stay in step with the key used
        // for this layout in InnerLayoutIdLookup, or getLayoutId and this check would disagree.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJUBAO: {
          if ("layout/fragment_jubao_0".equals(tag)) {
            return new FragmentJubaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jubao is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNPLAN: {
          if ("layout/fragment_learn_plan_0".equals(tag)) {
            return new FragmentLearnPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORALLIST: {
          if ("layout/fragment_oral_list_0".equals(tag)) {
            return new FragmentOralListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oral_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORALPRACTICE: {
          if ("layout/fragment_oral_practice_0".equals(tag)) {
            return new FragmentOralPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oral_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONETICLEARNING: {
          if ("layout/fragment_phonetic_learning_0".equals(tag)) {
            return new FragmentPhoneticLearningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phonetic_learning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRONUNCIATIONSKILL: {
          if ("layout/fragment_pronunciation_skill_0".equals(tag)) {
            return new FragmentPronunciationSkillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pronunciation_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREAD: {
          if ("layout/fragment_read_0".equals(tag)) {
            return new FragmentReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPLAN: {
          if ("layout/fragment_set_plan_0".equals(tag)) {
            return new FragmentSetPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONG: {
          if ("layout/fragment_song_0".equals(tag)) {
            return new FragmentSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONGLIST: {
          if ("layout/fragment_song_list_0".equals(tag)) {
            return new FragmentSongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPELL: {
          if ("layout/fragment_spell_0".equals(tag)) {
            return new FragmentSpellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spell is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOWEL: {
          if ("layout/fragment_vowel_0".equals(tag)) {
            return new FragmentVowelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vowel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORD: {
          if ("layout/fragment_word_0".equals(tag)) {
            return new FragmentWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDLIST: {
          if ("layout/fragment_word_list_0".equals(tag)) {
            return new FragmentWordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDSONG: {
          if ("layout/item_child_song_0".equals(tag)) {
            return new ItemChildSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOG: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGUE: {
          if ("layout/item_dialogue_0".equals(tag)) {
            return new ItemDialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialogue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGEDAN: {
          if ("layout/item_gedan_0".equals(tag)) {
            return new ItemGedanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gedan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLETTER: {
          if ("layout/item_letter_0".equals(tag)) {
            return new ItemLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHONETIC: {
          if ("layout/item_phonetic_0".equals(tag)) {
            return new ItemPhoneticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_phonetic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANWORD: {
          if ("layout/item_plan_word_0".equals(tag)) {
            return new ItemPlanWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICE: {
          if ("layout/item_price_0".equals(tag)) {
            return new ItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULT: {
          if ("layout/item_result_0".equals(tag)) {
            return new ItemResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEECHPRACTICE: {
          if ("layout/item_speech_practice_0".equals(tag)) {
            return new ItemSpeechPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speech_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDLEARN: {
          if ("layout/item_word_learn_0".equals(tag)) {
            return new ItemWordLearnBindingImpl(component, view);
          }
          // The last case. Any case added after it needs a new constant and table entries, as
          // described for the class.
          throw new IllegalArgumentException("The tag for item_word_learn is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * The multi-view overload takes the root views of one layout as an array. For a known layout it
   * checks only that the first view carries a tag, then returns null in every case, because no
   * layout here is mapped to a binding built from several views.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so it never throws an index or
    // null-pointer error.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload, with 0 again meaning the layout is not this
    // module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. A missing tag throws for a known layout; a
      // present tag leads to the null return below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and, as the code stands, for known ones whose first view has a
    // tag.
    return null;
  }

  /**
   * The reverse of getDataBinder's lookup: it turns a view tag string into the R.layout id it was
   * inflated from. Example: "layout/item_price_0" gives R.layout.item_price. Both null and
   * unrecognised tags give 0, so callers cannot tell "no tag" from "not this module's tag".
   */
  @Override
  public final int getLayoutId(String tag) {
    // The null check comes first so the map is never queried with a null key and null always maps
    // to 0.
    if (tag == null) {
      return 0;
    }
    // The map matches the whole string exactly. A tag with a different suffix or prefix, or any
    // other casing, is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing entry yields null here, which is turned into 0 instead of being unboxed, so it
    // cannot throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Example: 20 gives "viewModel"
   * and 0 gives "_all". An id outside 0 to 21 returns null, which SparseArray.get gives for a
   * missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The value is returned as is, so callers must handle null for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, so the caller can pass on layout ids and
   * tags this class returns null or 0 for. Each call builds a fresh list with new mapper
   * instances, and this method does not merge or remove duplicates.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten add calls below, so the list does not have to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The first entry is the AndroidX data binding base adapters mapper. The nine entries after it
    // come from other modules of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each entry is a mapper class of the same name from another package. The compiler resolves
    // them by their fully qualified names, so each of those modules must be on the classpath for
    // this class to compile.
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
    result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    // The list is returned in the order it was built. This method shows nothing that depends on
    // that order.
    return result;
  }

  /**
   * A fixed table from binding variable ids to variable names, read only by convertBrIdToString.
   * It is public and mutable, so any change made elsewhere to sKeys would change what that method
   * returns.
   */
  public static final class InnerBrLookup {
    /**
     * It holds 22 entries, ids 0 to 21 with no gaps, which is the capacity given here.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is paired with "_all". The other names follow in alphabetical order with ids 1 to 21,
      // so putting a new name in the middle shifts the ids of every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "currentModel");
      sKeys.put(3, "imgId");
      sKeys.put(4, "imgName");
      sKeys.put(5, "imgRs");
      sKeys.put(6, "index");
      sKeys.put(7, "loadMoreState");
      sKeys.put(8, "onClickBack");
      sKeys.put(9, "onClickCancel");
      sKeys.put(10, "onClickClose");
      sKeys.put(11, "onClickConfirm");
      sKeys.put(12, "onClickJump");
      sKeys.put(13, "onItemClick");
      sKeys.put(14, "onItemClickListener");
      sKeys.put(15, "onclickAdd");
      sKeys.put(16, "page");
      sKeys.put(17, "position");
      sKeys.put(18, "title");
      sKeys.put(19, "url");
      // Both "viewModel" (20) and "vm" (21) are present as separate names with separate ids, so
      // binding to one does not set the other.
      sKeys.put(20, "viewModel");
      sKeys.put(21, "vm");
    }
  }

  /**
   * A table from root-view tag strings to R.layout ids, read only by getLayoutId. It holds the
   * same 37 layouts as INTERNAL_LAYOUT_ID_LOOKUP but runs the other way, keyed by tag instead of
   * by resource id.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * A HashMap with capacity 37 and 37 entries. Tags are compared by String equality, matching
     * the equals checks in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Every key repeats the tag that getDataBinder expects for that layout. Changing a tag here
      // without changing it in the switch would make getLayoutId and getDataBinder disagree about
      // the same view.
      sKeys.put("layout/activity_main_0", com.zalveren.kidsreading.R.layout.activity_main);
      sKeys.put("layout/dialog_bottom_def_0", com.zalveren.kidsreading.R.layout.dialog_bottom_def);
      sKeys.put("layout/dialog_music_list_0", com.zalveren.kidsreading.R.layout.dialog_music_list);
      sKeys.put("layout/dialog_open_vip_0", com.zalveren.kidsreading.R.layout.dialog_open_vip);
      sKeys.put("layout/dialog_tip_0", com.zalveren.kidsreading.R.layout.dialog_tip);
      sKeys.put("layout/dialog_word_detail_0", com.zalveren.kidsreading.R.layout.dialog_word_detail);
      sKeys.put("layout/fragment_consonant_0", com.zalveren.kidsreading.R.layout.fragment_consonant);
      sKeys.put("layout/fragment_detail_0", com.zalveren.kidsreading.R.layout.fragment_detail);
      sKeys.put("layout/fragment_home_0", com.zalveren.kidsreading.R.layout.fragment_home);
      sKeys.put("layout/fragment_jubao_0", com.zalveren.kidsreading.R.layout.fragment_jubao);
      sKeys.put("layout/fragment_learn_plan_0", com.zalveren.kidsreading.R.layout.fragment_learn_plan);
      sKeys.put("layout/fragment_mine_0", com.zalveren.kidsreading.R.layout.fragment_mine);
      sKeys.put("layout/fragment_oral_list_0", com.zalveren.kidsreading.R.layout.fragment_oral_list);
      sKeys.put("layout/fragment_oral_practice_0", com.zalveren.kidsreading.R.layout.fragment_oral_practice);
      sKeys.put("layout/fragment_phonetic_learning_0", com.zalveren.kidsreading.R.layout.fragment_phonetic_learning);
      sKeys.put("layout/fragment_player_0", com.zalveren.kidsreading.R.layout.fragment_player);
      sKeys.put("layout/fragment_pronunciation_skill_0", com.zalveren.kidsreading.R.layout.fragment_pronunciation_skill);
      sKeys.put("layout/fragment_read_0", com.zalveren.kidsreading.R.layout.fragment_read);
      sKeys.put("layout/fragment_set_plan_0", com.zalveren.kidsreading.R.layout.fragment_set_plan);
      sKeys.put("layout/fragment_song_0", com.zalveren.kidsreading.R.layout.fragment_song);
      sKeys.put("layout/fragment_song_list_0", com.zalveren.kidsreading.R.layout.fragment_song_list);
      sKeys.put("layout/fragment_spell_0", com.zalveren.kidsreading.R.layout.fragment_spell);
      sKeys.put("layout/fragment_vip_0", com.zalveren.kidsreading.R.layout.fragment_vip);
      sKeys.put("layout/fragment_vowel_0", com.zalveren.kidsreading.R.layout.fragment_vowel);
      sKeys.put("layout/fragment_word_0", com.zalveren.kidsreading.R.layout.fragment_word);
      sKeys.put("layout/fragment_word_list_0", com.zalveren.kidsreading.R.layout.fragment_word_list);
      sKeys.put("layout/item_child_song_0", com.zalveren.kidsreading.R.layout.item_child_song);
      sKeys.put("layout/item_dialog_0", com.zalveren.kidsreading.R.layout.item_dialog);
      sKeys.put("layout/item_dialogue_0", com.zalveren.kidsreading.R.layout.item_dialogue);
      sKeys.put("layout/item_gedan_0", com.zalveren.kidsreading.R.layout.item_gedan);
      sKeys.put("layout/item_letter_0", com.zalveren.kidsreading.R.layout.item_letter);
      sKeys.put("layout/item_phonetic_0", com.zalveren.kidsreading.R.layout.item_phonetic);
      sKeys.put("layout/item_plan_word_0", com.zalveren.kidsreading.R.layout.item_plan_word);
      sKeys.put("layout/item_price_0", com.zalveren.kidsreading.R.layout.item_price);
      sKeys.put("layout/item_result_0", com.zalveren.kidsreading.R.layout.item_result);
      sKeys.put("layout/item_speech_practice_0", com.zalveren.kidsreading.R.layout.item_speech_practice);
      sKeys.put("layout/item_word_learn_0", com.zalveren.kidsreading.R.layout.item_word_learn);
    }
  }
}
