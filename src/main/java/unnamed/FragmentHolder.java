/*
 * Fixed record of a tag, a class and an argument bundle, plus one mutable slot for the fragment
 * built from them. All access goes through static methods that take the holder as an argument.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class FragmentHolder {
  private final String tag;
  private final Class<?> clazz;
  private final Bundle args;
  private Fragment fragment;
  
  public static Fragment getFragment(FragmentHolder holder) {
    return holder.fragment;
  }
  
  /**
   * Returns the fragment it stores, so a caller can assign and use it in one expression.
   */
  public static Fragment setFragment(FragmentHolder holder, Fragment fragment) {
    holder.fragment = fragment;
    return fragment;
  }
  
  public static String getTag(FragmentHolder holder) {
    return holder.tag;
  }
  
  public static Class getClazz(FragmentHolder holder) {
    return holder.clazz;
  }
  
  public static Bundle getArgs(FragmentHolder holder) {
    return holder.args;
  }
  
  public FragmentHolder(String tag, Class<?> clz, Bundle args) {
    this.tag = tag;
    this.clazz = clz;
    this.args = args;
  }
}
