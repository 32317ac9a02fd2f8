/*
 * Updates the tip shown with the comment box while the user types. onTextChanged keeps the latest
 * text. afterTextChanged measures that text with Common.calculateWeiboLength, stores the result as
 * the activity's pending index and picks one of three tips by comparing it with 50.
 */
package unnamed;

import dy.job.R;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;

import dy.job.EvaluateActivity;
import dy.util.Common;

public class EvaluateTextWatcher
    implements android.text.TextWatcher
{

    final EvaluateActivity activity;
    /**
     * Latest text, set in onTextChanged, which the platform calls before afterTextChanged for the
     * same edit.
     */
    private CharSequence text;
    private int selectionEnd;
    private int selectionStart;

    public EvaluateTextWatcher(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void afterTextChanged(Editable editable)
    {
        selectionStart = EvaluateActivity.getCommentEdit(activity).getSelectionStart();
        selectionEnd = EvaluateActivity.getCommentEdit(activity).getSelectionEnd();
        EvaluateActivity.setPendingIndex(activity, (int)Common.calculateWeiboLength(text));
        // A length of zero or less shows a fixed HTML tip built from gray and pink font runs.
        if(EvaluateActivity.getPendingIndex(activity) <= 0)
        {
            String s = (new StringBuilder()).append("<font color=\"#808080\">").append("\u771F\u5B9E\u8BC4\u4EF7\u6EE1").append("</font>").append("<font color=\"#ff598f\">").append("50").append("</font>").append("<font color=\"#808080\">").append("\u4E2A\u5B57\u53EF\u9886").append("</font>").append("<font color=\"#ff598f\">").append("1\u5143").append("</font>").append("<font color=\"#808080\">").append("\u5956\u52B1\u54E6~").toString();
            EvaluateActivity.getTipView(activity).setText(Html.fromHtml(s));
        } else
        if(EvaluateActivity.getPendingIndex(activity) > 0 && EvaluateActivity.getPendingIndex(activity) < 50)
        {
            // For lengths 1 to 49 the pink number is 50 minus the length; for example, a length of
            // 30 shows 20.
            String s1 = (new StringBuilder()).append("").append(50 - EvaluateActivity.getPendingIndex(activity)).toString();
            String s2 = (new StringBuilder()).append("<font color=\"#808080\">").append("\u8FD8\u5DEE").append("</font>").append("<font color=\"#ff598f\">").append(s1).append("</font>").append("<font color=\"#808080\">").append("\u4E2A\u5B57\u5373\u53EF\u9886\u53D6\u5956\u52B1").toString();
            EvaluateActivity.getTipView(activity).setText(Html.fromHtml(s2));
        } else
        if(EvaluateActivity.getPendingIndex(activity) >= 50)
        {
            // At 50 or more, plain text replaces the HTML tip and the text color is set from
            // prompt_highlight.
            EvaluateActivity.getTipView(activity).setText("\u53EF\u83B7\u5F971\u5143\u5956\u52B1");
            EvaluateActivity.getTipView(activity).setTextColor(activity.getResources().getColor(R.color.prompt_highlight));
            return;
        }
    }

    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        text = charsequence;
    }
}
