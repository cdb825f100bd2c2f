/*
 * Declares the typed holder for the row_character_item layout: a single characterImage view plus a
 * bindable CharacterModel that subclasses store through setCharacter. Every static inflate and
 * bind overload passes this layout's id to the ViewDataBinding helpers. The forms without a
 * component argument substitute DataBindingUtil's default component before delegating, so callers
 * get instances only through these factories.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.ralvevel.app.R;
import ir.ralvevel.app.model.CharacterModel;

public abstract class RowCharacterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView characterImage;

  /**
   * Holds whatever was last passed to setCharacter; getCharacter returns it directly, so it reads
   * null until a value is set.
   */
  @Bindable
  public CharacterModel mCharacter;

  public RowCharacterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView characterImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.characterImage = characterImage;
  }

  public abstract void setCharacter(@Nullable CharacterModel character);

  @Nullable
  public CharacterModel getCharacter() {
    return mCharacter;
  }

  /**
   * When attachToRoot is true the inflated row is added to root, so root must then be non-null.
   */
  @NonNull
  public static RowCharacterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCharacterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCharacterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCharacterItemBinding>inflateInternal(inflater, R.layout.row_character_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowCharacterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCharacterItemBinding>inflateInternal(inflater, R.layout.row_character_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from row_character_item instead of creating a new one.
   */
  public static RowCharacterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCharacterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCharacterItemBinding)bind(component, view, R.layout.row_character_item);
  }
}
