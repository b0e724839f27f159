/*
 * Provides a bottom tab bar with five fixed slots inflated from bottom_layout, each slot a
 * container with an icon, a label and a badge. setTabs fills the first slots from a list of
 * BottomTabAppBModel and hides the rest. A click on a slot goes through itemClick, which records
 * selectedPos, notifies the registered listener and retints every shown tab. Parallel lists hold
 * the slot views in index order 0 to 4, and position-based methods index them directly, so the
 * badge methods throw for positions outside 0 to 4.
 */
package com.example.docquitybottombar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;

public class BottomBarMainViewGroup extends FrameLayout {

    public static final String TAG = BottomBarMainViewGroup.class.getSimpleName();
    TextView badgeView0, badgeView1, badgeView2, badgeView3, badgeView4;
    RelativeLayout tabContainer4, tabContainer2, tabContainer3, tabContainer1, tabContainer0;
    TextView label1, label2, label3, label4, label0;
    Context context;
    int selectedColor;
    int disableColor;
    ImageView icon1, icon2, icon3, icon4;
    ImageView icon0;
    /**
     * Holds the caller's own list as assigned in setTabs; its size bounds the tinting loop, so
     * nothing is tinted before setTabs runs.
     */
    ArrayList<BottomTabAppBModel> tabs = new ArrayList<>();
    LinearLayout tabLayout;
    /**
     * Read from the inflated layout before any setTabs call, so a list of any size other than
     * three can restore it after a three-tab list has set it to 3.
     */
    float defaultWeightSum;
    HalfCircle halfCircle;
    FrameLayout frameParent;
    /**
     * Index i in each of these three lists is slot i, filled in order 0 to 4 by initiateView.
     */
    ArrayList<ImageView> iconViews = new ArrayList<>();
    ArrayList<TextView> labelViews = new ArrayList<>();
    ArrayList<TextView> badgeViews = new ArrayList<>();
    CardView card;
    /**
     * Starts at 0, so the first tab shows the selected color after the first setTabs even without
     * a click.
     */
    int selectedPos = 0;
    /**
     * Index of the tab whose value equals tool, ignoring case; stays -1 until setTabs finds one.
     */
    int toolPos = -1;
    private OnTabClickListenerInterface mOnTabClickListener;

    public BottomBarMainViewGroup(Context context) {
        super(context);
        this.context = context;
        initiateView(context, null, 0);
    }

    public BottomBarMainViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initiateView(context, attrs, 0);
    }

    public BottomBarMainViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initiateView(context, attrs, defStyle);
    }

    /**
     * The inflated layout is attached to this view, so the later findViewById calls on this
     * resolve the slot views; the listeners at the end send each slot's click to itemClick with
     * that slot's fixed index.
     */
    private void initiateView(Context context, AttributeSet attrs, int defStyle) {
        halfCircle = new HalfCircle(context);
        selectedColor = context.getResources().getColor(R.color.bottom_bar_selected_color);
        disableColor = context.getResources().getColor(R.color.bottom_bar_disable_color);


        View v = LayoutInflater.from(context).inflate(R.layout.bottom_layout, this, true);
        frameParent = (FrameLayout) v.findViewById(R.id.parentFrame);
        tabLayout = (LinearLayout) v.findViewById(R.id.parent_bottom_layout);
        defaultWeightSum = tabLayout.getWeightSum();

        icon0 = (ImageView) findViewById(R.id.bottomBarImg0);
        icon1 = (ImageView) findViewById(R.id.bottomBarImg1);
        icon2 = (ImageView) findViewById(R.id.bottomBarImg2);
        icon3 = (ImageView) findViewById(R.id.bottomBarImg3);
        icon4 = (ImageView) findViewById(R.id.bottomBarImg4);
        card = findViewById(R.id.card);
        iconViews.add(icon0);
        iconViews.add(icon1);
        iconViews.add(icon2);
        iconViews.add(icon3);
        iconViews.add(icon4);

        label0 = (TextView) findViewById(R.id.bottomBartext0);
        label1 = (TextView) findViewById(R.id.bottomBartext1);
        label2 = (TextView) findViewById(R.id.bottomBartext2);
        label3 = (TextView) findViewById(R.id.bottomBartext3);
        label4 = (TextView) findViewById(R.id.bottomBartext4);
        labelViews.add(label0);
        labelViews.add(label1);
        labelViews.add(label2);
        labelViews.add(label3);
        labelViews.add(label4);


        badgeView0 = (TextView) findViewById(R.id.badgeView0);
        badgeView1 = (TextView) findViewById(R.id.badgeView1);
        badgeView2 = (TextView) findViewById(R.id.badgeView2);
        badgeView3 = (TextView) findViewById(R.id.badgeView3);
        badgeView4 = (TextView) findViewById(R.id.badgeView4);
        badgeViews.add(badgeView0);
        badgeViews.add(badgeView1);
        badgeViews.add(badgeView2);
        badgeViews.add(badgeView3);
        badgeViews.add(badgeView4);

        tabContainer0 = (RelativeLayout) findViewById(R.id.bottomLayout0);
        tabContainer1 = (RelativeLayout) findViewById(R.id.bottomLayout1);
        tabContainer2 = (RelativeLayout) findViewById(R.id.bottomLayout2);
        tabContainer3 = (RelativeLayout) findViewById(R.id.bottomLayout3);
        tabContainer4 = (RelativeLayout) findViewById(R.id.bottomLayout4);

        tabContainer0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick(0);
            }
        });

        tabContainer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick(1);
            }
        });

        tabContainer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick(2);
            }
        });
        tabContainer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick(3);
            }
        });
        tabContainer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick(4);
            }
        });
    }

    /**
     * Tints the icon and label of each of the first tabs.size() slots: the slot at selectedPos
     * gets selectedColor and the rest get disableColor. With three tabs and selectedPos 4, all
     * three get disableColor.
     */
    private void setTabColor() {
        for (int i = 0; i < tabs.size(); i++) {
            if (selectedPos == i) {
                iconViews.get(i).setColorFilter(selectedColor, PorterDuff.Mode.MULTIPLY);
                labelViews.get(i).setTextColor(selectedColor);
            } else {
                iconViews.get(i).setColorFilter(disableColor, PorterDuff.Mode.MULTIPLY);
                labelViews.get(i).setTextColor(disableColor);
            }
        }
    }

    public int getSelectedTabPos() {
        return selectedPos;
    }

    /**
     * Returns the index of the first tab whose value matches tab ignoring case, so "HOME" matches
     * "home"; returns -1 when no tab matches.
     */
    public int getTabPos(String tab) {

        for (int i = 0; i < tabs.size(); i++)
            if (tabs.get(i).getValue().equalsIgnoreCase(tab))
                return i;
        return -1;
    }

    /**
     * pos is stored before the listener runs, so getSelectedTabPos inside the callback already
     * returns the new position; the tint changes only after the callback returns. pos is not
     * range-checked.
     */
    public void itemClick(int pos) {
        selectedPos = pos;
        if (mOnTabClickListener != null) {
            mOnTabClickListener.OnTabClickListener(pos);
        }
        setTabColor();

    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * pos must be 0 to 4 or the list lookup throws; it does not have to be a shown tab.
     */
    public void removeBadge(int pos) {
        badgeViews.get(pos).setVisibility(GONE);
        badgeViews.get(pos).setText("");
    }

    /**
     * The count is shown as decimal text, so 12 becomes "12"; pos follows the same 0 to 4 rule as
     * removeBadge.
     */
    public void setBadge(int pos, int label) {
        badgeViews.get(pos).setText(String.valueOf(label));
        badgeViews.get(pos).setVisibility(VISIBLE);
    }


    /**
     * Only stores the colors; shown tabs keep their old tint until the next itemClick or setTabs
     * calls setTabColor.
     */
    public void setColor(int dis, int sel) {
        disableColor = dis;
        selectedColor = sel;
    }

    public void setOnTabClickListener(OnTabClickListenerInterface tabClickListener) {
        mOnTabClickListener = tabClickListener;
    }

    /**
     * Any exception inside is logged and swallowed. For example, a list of six tabs fills slots 0
     * to 4 and then throws at labelViews.get(5), which leaves the bar partly updated.
     */
    public void setTabs(ArrayList<BottomTabAppBModel> t) {
        try {


            tabs = t;
            // The weight sum is changed only when there are exactly three tabs. For any other
            // count the layout's own weight sum is restored.
            if (tabs.size() == 3) {
                tabLayout.setWeightSum(3);
                tabContainer3.setVisibility(GONE);
                tabContainer4.setVisibility(GONE);
            } else {
                tabLayout.setWeightSum(defaultWeightSum);
            }
            // All five slots are hidden first, so a list shorter than the previous one leaves no
            // old slots showing; the loop then reveals only slots 0 to size minus 1.
            tabContainer0.setVisibility(GONE);
            tabContainer1.setVisibility(GONE);
            tabContainer2.setVisibility(GONE);
            tabContainer3.setVisibility(GONE);
            tabContainer4.setVisibility(GONE);


            for (int i = 0; i < tabs.size(); i++) {

                if (i == 0)
                    tabContainer0.setVisibility(VISIBLE);
                else if (i == 1)
                    tabContainer1.setVisibility(VISIBLE);
                else if (i == 2)
                    tabContainer2.setVisibility(VISIBLE);
                else if (i == 3)
                    tabContainer3.setVisibility(VISIBLE);
                else if (i == 4)
                    tabContainer4.setVisibility(VISIBLE);


                // The badge is made visible and then hidden again, so every badge ends hidden
                // after setTabs until setBadge shows it.
                labelViews.get(i).setVisibility(VISIBLE);
                badgeViews.get(i).setVisibility(VISIBLE);
                labelViews.get(i).setText(tabs.get(i).getName());
                badgeViews.get(i).setVisibility(GONE);

                // Both branches set the same icon; the tool case only records toolPos, and when
                // several tabs match, the last index wins.
                if (tabs.get(i).getValue().equalsIgnoreCase("tool")) {
                    toolPos = i;
                    iconViews.get(i).setVisibility(VISIBLE);
                    iconViews.get(i).setImageResource(tabs.get(i).getDrawable());
                } else {
                    iconViews.get(i).setVisibility(VISIBLE);
                    iconViews.get(i).setImageResource(tabs.get(i).getDrawable());
                }
            }

            // Tints with the current selectedPos, which setTabs does not reset, so the old
            // selection carries over to the new list.
            setTabColor();

        } catch (Exception ex) {
            Log.e(TAG, " ex " + ex.getMessage());

        }
    }

    public interface OnTabClickListenerInterface {
        public void OnTabClickListener(int pos);
    }
}
