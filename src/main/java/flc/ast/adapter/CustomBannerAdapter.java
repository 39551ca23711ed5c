/*
 * Feeds a banner carousel. Each slide is inflated from item_banner2, and its view holder looks up
 * the description text view and the thumbnail image view once. Binding then only sets the text and
 * starts a Glide load. The data list is untyped, and each entry is cast to StkResBean when it is
 * bound.
 */
package flc.ast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jzkj.lcxx.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import stark.common.bean.StkResBean;

public class CustomBannerAdapter extends BannerAdapter {

    public CustomBannerAdapter(List data) {
        super(data);
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner2, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        BannerViewHolder h = (BannerViewHolder) holder;
        // Because the list is raw, any element that is not a StkResBean throws ClassCastException
        // at this cast.
        StkResBean item = (StkResBean) data;
        h.descView.setText(item.getDesc());
        Glide.with(h.imageView.getContext()).load(item.getThumbUrl()).into(h.imageView);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public TextView descView;
        public ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            descView = view.findViewById(R.id.tvDesc);
            imageView = view.findViewById(R.id.ivImage);
        }
    }
}
