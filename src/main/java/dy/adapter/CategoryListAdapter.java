/*
 * Renders category maps as item_category rows, taking each row's title from the map's "name" entry
 * and picking an icon drawable by comparing that title against a fixed set of category names.
 * Unlike the other adapters here, getView ignores convertView: it inflates a new row and builds a
 * new holder on every call, so nothing carries over between binds. No click handling is attached
 * in this adapter.
 */
package dy.adapter;

import dy.job.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CategoryListViewHolder;

public class CategoryListAdapter extends BaseAdapter {
    /**
     * Each map must hold a non-null "name" value; getView calls toString on it, so a map without
     * that key throws a NullPointerException.
     */
    private ArrayList<HashMap<String, Object>> categoryData;
    private Context context;

    public CategoryListAdapter(Context context, ArrayList<HashMap<String, Object>> categoryData) {
        this.context = context;
        this.categoryData = categoryData;
    }

    @Override
    public int getCount() {
        return categoryData.size();
    }

    @Override
    public Object getItem(int position) {
        return categoryData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder lives only for this call and is never saved as a tag, because the row is
        // never reused.
        CategoryListViewHolder listViewHolder = new CategoryListViewHolder(this, null);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_category, null);
        listViewHolder.titleView = (TextView) view.findViewById(R.id.category_title);
        listViewHolder.imageView = (ImageView)view.findViewById(R.id.category_iv_icon);
        listViewHolder.arrowView = (ImageView)view.findViewById(R.id.category_iv_arrow);
        String title = categoryData.get(position).get("name").toString();
        listViewHolder.titleView.setText(title);
        // imageView is made visible on every row whatever the title is.
        listViewHolder.imageView.setVisibility(View.VISIBLE);
        //设置左边图片
        if(title.equals("全部分类")){
            listViewHolder.arrowView.setImageResource(R.drawable.merchant_type_all);
        }else if(title.equals("电影")){
            listViewHolder.arrowView.setImageResource(R.drawable.merchant_type_movie);
        }else if(title.equals("美食")){
            listViewHolder.arrowView.setImageResource(R.drawable.merchant_type_food);
        }else if(title.equals("酒店")){
            listViewHolder.arrowView.setImageResource(R.drawable.merchant_type_hotel);
        }else if(title.equals("丽人")){
            listViewHolder.arrowView.setImageResource(R.drawable.merchant_type_beauty);
        }else if(title.equals("生活服务")){
            listViewHolder.arrowView.setImageResource(R.drawable.merchant_type_life);
        }else if(title.equals("娱乐")){
            listViewHolder.arrowView.setImageResource(R.drawable.merchant_type_joy);
        }else if(title.equals("旅游")){
            listViewHolder.arrowView.setImageResource(R.drawable.merchant_type_travel);
        }

        return view;
    }
}
