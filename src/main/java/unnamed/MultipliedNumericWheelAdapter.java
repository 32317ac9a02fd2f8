/*
 * Numeric wheel adapter starting at 0 whose item text is the index times a fixed multiplier, drawn
 * with a centred text layout.
 */
package unnamed;

import dy.job.R;

import android.content.Context;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.adapters.NumericWheelAdapter;

public class MultipliedNumericWheelAdapter extends NumericWheelAdapter
{
  final MoreSelectActivity activity;
  private int multiplier;

  public MultipliedNumericWheelAdapter(MoreSelectActivity paramMoreSelectActivity, Context paramContext, int paramInt1, int paramInt2)
  {
    super(paramContext, 0, paramInt1);
    this.activity = paramMoreSelectActivity;
    this.multiplier = paramInt2;
    setItemResource(R.layout.wheel_text_centered);
    setItemTextResource(R.id.text);
  }

  @Override
  public CharSequence getItemText(int paramInt)
  {
    if ((paramInt < 0) || (paramInt >= getItemsCount()))
      return null;
    // For example, multiplier 15 turns index 3 into "45". Indexes outside the adapter's item count
    // return null.
    return Integer.toString(paramInt * this.multiplier);
  }
}
