/*
 * Shows a header row for the current location, then the cities, so adapter position p maps to list
 * index p - 1 throughout. updateLocateState stores the located city and its coordinates and
 * redraws only row 0. The header's tap handler reads those fields at tap time.
 * getPositionForSection lets a letter index jump to a section, and onBindViewHolder shows a letter
 * header above each city whose first letter differs from the previous city's. The list must
 * already be sorted by pinyin for the headers and jumps to group correctly.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.City;

import java.util.List;

/**
 * City list sorted by pinyin. Row 0 shows the located city: state 111 is locating (a tap starts
 * locating again), 888 is located (a tap picks that city). Every city whose first letter differs
 * from the one above shows the letter as a section header.
 */
public class SC_CityRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_LOCATE = 0;
    private static final int TYPE_CITY = 1;

    private Context context;
    private List<City> list;
    /**
     * Any state other than 888, including this initial 111, makes a header tap request locating
     * instead of picking a city.
     */
    private int locateState = 111;
    private String locateCity;
    private double locateLat, locateLng;

    public SC_CityRecyclerAdapter(Context context, List<City> list) {
        this.context = context;
        this.list = list;
    }

    public void updateLocateState(int state, String city, double lat, double lng) {
        locateState = state;
        locateCity = city;
        locateLat = lat;
        locateLng = lng;
        // Only row 0 depends on these fields, so only that row is rebound.
        notifyItemChanged(0);
    }

    /** Adapter position of the first city under the letter, or -1. */
    public int getPositionForSection(String section) {
        for (int i = 0; i < getCityCount(); i++) {
            // Returns i + 1 because row 0 is the location header. For example, if the first city
            // starting with B is at list index 3, the result is adapter position 4. The match is
            // case-sensitive against the upper-cased letter, so the section must be a capital.
            if (letter(i).equals(section)) return i + 1;
        }
        return -1;
    }

    private int getCityCount() {
        return list == null ? 0 : list.size();
    }

    private String letter(int index) {
        String pinyin = list.get(index).pinyin;
        // Cities with no pinyin fall under "#". Otherwise the first character is upper-cased, so
        // "baoding" gives "B".
        return pinyin == null || pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_LOCATE : TYPE_CITY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_LOCATE ? R.layout.item_city_locate : R.layout.item_city;
        return new MyHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyHolder holder = (MyHolder) viewHolder;
        if (position == 0) {
            // locateCity is null until updateLocateState is called, which leaves the header text
            // empty.
            holder.tvName.setText(locateCity);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCityClickListener == null) return;
                    if (locateState == 888) {
                        onCityClickListener.onCityClick(locateCity, locateLat, locateLng);
                    } else {
                        onCityClickListener.onLocateClick();
                    }
                }
            });
            return;
        }
        final City city = list.get(position - 1);
        // Compares list indices position - 1 and position - 2, which are this city and the one
        // before it. The first city always gets a header. Example: after "anqing", the city
        // "baoding" has "B", which differs from "A", so its header shows.
        boolean first = position == 1 || !letter(position - 1).equals(letter(position - 2));
        holder.tvLetter.setVisibility(first ? View.VISIBLE : View.GONE);
        holder.tvLetter.setText(letter(position - 1));
        holder.tvName.setText(city.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCityClickListener != null) onCityClickListener.onCityClick(city.name, city.lat, city.lng);
            }
        });
    }

    @Override
    public int getItemCount() {
        return getCityCount() + 1;
    }

    private OnCityClickListener onCityClickListener;

    public interface OnCityClickListener {
        void onCityClick(String cityStr, double lat, double lng);

        void onLocateClick();
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvLetter;
        private TextView tvName;

        public MyHolder(View view) {
            super(view);
            tvLetter = view.findViewById(R.id.tvLetter);
            tvName = view.findViewById(R.id.tvName);
        }
    }
}
