/*
 * Receives an AllPositionResp and passes the list's other entries to HistoryPositionView, then
 * tells the view the list has loaded. Both steps happen only when the response, its list and those
 * entries are all non-null.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AllPositionResp;
import dy.view.HistoryPositionView;

public class HistoryPositionHandler extends Handler
{
    final HistoryPositionView historyView;

    public HistoryPositionHandler(HistoryPositionView historyPositionView)
    {
        super();
        historyView = historyPositionView;
    }

    public void handleMessage(Message message)
    {
        super.handleMessage(message);

        // 解析AllPositionResp的list, 取出其中的other列表交给HistoryPositionView
         try
        {
            AllPositionResp allPositionResp =(AllPositionResp) message.obj;
            if (allPositionResp != null) {
				if (allPositionResp.list != null) {
					if (allPositionResp.list.other != null ) {
						HistoryPositionView.setOtherList(historyView, allPositionResp.list.other);

						HistoryPositionView.onListLoaded(historyView);
					}
				}
				
			}
          
        } catch (Exception e)
        {
            // Any exception, including a ClassCastException from a message of another type, is
            // only printed, and the view is left unchanged.
            e.printStackTrace();
        }
    }
}
