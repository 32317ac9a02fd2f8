/*
 * Adapter for the uploaded-photo list. Each row shows the item's image, loaded from image_url
 * through the upload view's image loader, and gets a long-click listener that offers to delete
 * that item.
 */
package unnamed;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.UploadAlbumItem;
import dy.util.ViewHolder;
import dy.view.UploadAlbumView;

import java.util.List;

public class UploadAlbumAdapter extends ArrayAdapter<UploadAlbumItem>{

    LayoutInflater inflater;
    int layoutResId;
    final UploadAlbumView uploadView;
    
    public UploadAlbumAdapter(UploadAlbumView uploadView, Context context, int resource,
            List objects) {
        super(context, resource, objects);
        this.uploadView = uploadView;
        this.layoutResId = resource;
        // The inflater comes from the upload view's context, which must be an Activity. The
        // context argument is only passed on to ArrayAdapter.
        inflater = ((Activity)(UploadAlbumView.getContext(uploadView))).getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView,
            ViewGroup parent) {
        UploadAlbumItem item = getItem(position);
        if(convertView == null){
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        TextView title = ViewHolder.get(convertView, R.id.main_text);
        ImageView image = ViewHolder.get(convertView, R.id.main_image);
        UploadAlbumView.getImageLoader(uploadView).displayImage(item.image_url, image, UploadAlbumView.getImageOptions(uploadView));
        // A new listener is attached on every bind and replaces the previous one, so a recycled
        // row always carries the position and item it currently shows.
        image.setOnLongClickListener(new UploadPhotoLongClickListener(this, position, item));
        return convertView;
    }

}
