/*
 * Shows a bottom tab bar of up to five fixed slots, each with an icon, label, badge and dot view
 * taken from an inflated layout. The views are kept in index-aligned lists, so slot i uses entry i
 * of each list. setTabs shows one slot per model, loads the icons and then recolors the bar. A tap
 * or itemClickWithoutListner sets selectedTab and recolors through setTabColor; itemClick also
 * informs the listener. Call setColor before setTabs, and call setTabs before any selection,
 * because recoloring reads tabModels at selectedTab.
 */
package com.example.docquitybottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BottomBarMainViewGroupNew extends FrameLayout {
    public static final String TAG = "BottomBarMainViewGroupNew";
    public final Context context;
    private OnTabClickListenerInterface mOnTabClickListener;
    public LinearLayout tabContainer;

    /**
     * setTabs stores the caller's list itself here, so later changes the caller makes to that list
     * are seen by setTabColor and getTabPos.
     */
    public ArrayList<BottomTabAppBModel> tabModels = new ArrayList<>();

    public ImageView tabIcon0;
    public ImageView tabIcon1;
    public ImageView tabIcon2;
    public ImageView tabIcon3;
    public ImageView tabIcon4;
    public RelativeLayout tabLayout1;
    public RelativeLayout tabLayout2;
    public RelativeLayout tabLayout3;
    public RelativeLayout tabLayout4;
    public RelativeLayout tabLayout0;

    /**
     * These four lists are filled in slot order 0 to 4 by initiateView and never change, so any
     * index from 0 to 4 is valid and 5 or more throws.
     */
    public final ArrayList<ImageView> tabIconViews = new ArrayList<>();
    public final ArrayList<TextView> tabLabelViews = new ArrayList<>();
    public final ArrayList<TextView> badgeViews = new ArrayList<>();
    public final ArrayList<TextView> dotViews = new ArrayList<>();
    public TextView tabText0;
    public TextView tabText1;
    public TextView tabText2;
    public TextView tabText3;
    public TextView tabText4;
    /**
     * Both colors stay 0, which is fully transparent, until setColor is called.
     */
    public int selectedColor;
    public int unselectedColor;
    public TextView badgeView0;
    public TextView badgeView1;
    public TextView badgeView2;
    public TextView badgeView3;
    public TextView badgeView4;
    public TextView dotView0;
    public TextView dotView1;
    public TextView dotView2;
    public TextView dotView3;
    public TextView dotView4;
    /**
     * setTabs does not reset this, so it must stay below the size of each new tab list.
     */
    public int selectedTab = 0;
    /**
     * Stays -1 until setTabs finds a tab whose value is "tool", ignoring case. setTabs sets it
     * back to -1 before reading each new list.
     */
    public int toolTabPos = -1;

    public BottomBarMainViewGroupNew(Context context) {
        super(context);
        this.context = context;
        this.initiateView(context, (AttributeSet) null, 0);
    }

    public BottomBarMainViewGroupNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.initiateView(context, attrs, 0);
    }

    public BottomBarMainViewGroupNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.initiateView(context, attrs, defStyleAttr);
    }

    /**
     * The layout is inflated into this view, so every id looked up below must exist in it, or the
     * later setOnClickListener calls fail on null. Each slot's listener passes a fixed index, so
     * slot position and tab index always match.
     */
    private void initiateView(Context context, AttributeSet attrs, int defStyleAttr) {
        HalfCircle mHalfCircle = new HalfCircle(context);
        inflate(context, R.layout.dc_bottom_layout_new, this);
        tabContainer = (LinearLayout) findViewById(R.id.parent_bottom_layout);
        tabIcon0 = (ImageView) findViewById(R.id.bottomBarImg0);
        tabIcon1 = (ImageView) findViewById(R.id.bottomBarImg1);
        tabIcon2 = (ImageView) findViewById(R.id.bottomBarImg2);
        tabIcon3 = (ImageView) findViewById(R.id.bottomBarImg3);
        tabIcon4 = (ImageView) findViewById(R.id.bottomBarImg4);
        CardView card = (CardView) findViewById(R.id.card);
        tabIconViews.add(tabIcon0);
        tabIconViews.add(tabIcon1);
        tabIconViews.add(tabIcon2);
        tabIconViews.add(tabIcon3);
        tabIconViews.add(tabIcon4);
        tabText0 = (TextView) findViewById(R.id.bottomBartext0);
        tabText1 = (TextView) findViewById(R.id.bottomBartext1);
        tabText2 = (TextView) findViewById(R.id.bottomBartext2);
        tabText3 = (TextView) findViewById(R.id.bottomBartext3);
        tabText4 = (TextView) findViewById(R.id.bottomBartext4);
        tabLabelViews.add(tabText0);
        tabLabelViews.add(tabText1);
        tabLabelViews.add(tabText2);
        tabLabelViews.add(tabText3);
        tabLabelViews.add(tabText4);
        badgeView0 = (TextView) findViewById(R.id.badgeView0);
        badgeView1 = (TextView) findViewById(R.id.badgeView1);
        badgeView2 = (TextView) findViewById(R.id.badgeView2);
        badgeView3 = (TextView) findViewById(R.id.badgeView3);
        badgeView4 = (TextView) findViewById(R.id.badgeView4);
        dotView0 = (TextView) findViewById(R.id.dotView0);
        dotView1 = (TextView) findViewById(R.id.dotView1);
        dotView2 = (TextView) findViewById(R.id.dotView2);
        dotView3 = (TextView) findViewById(R.id.dotView3);
        dotView4 = (TextView) findViewById(R.id.dotView4);
        dotViews.add(dotView0);
        dotViews.add(dotView1);
        dotViews.add(dotView2);
        dotViews.add(dotView3);
        dotViews.add(dotView4);
        badgeViews.add(badgeView0);
        badgeViews.add(badgeView1);
        badgeViews.add(badgeView2);
        badgeViews.add(badgeView3);
        badgeViews.add(badgeView4);

        tabLayout0 = (RelativeLayout) findViewById(R.id.bottomLayout0);
        tabLayout1 = (RelativeLayout) findViewById(R.id.bottomLayout1);
        tabLayout2 = (RelativeLayout) findViewById(R.id.bottomLayout2);
        tabLayout3 = (RelativeLayout) findViewById(R.id.bottomLayout3);
        tabLayout4 = (RelativeLayout) findViewById(R.id.bottomLayout4);

        tabLayout0.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick(0);
            }
        });
        tabLayout1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick(1);
            }
        });
        tabLayout2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick(2);
            }
        });
        tabLayout3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick(3);
            }
        });
        tabLayout4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick(4);
            }
        });

    }


    public void setColor(int unselectedColor, int selectedColor) {
        this.unselectedColor = unselectedColor;
        this.selectedColor = selectedColor;
    }

    /**
     * Only the first tabModels.size() slots are restyled, so hidden slots keep whatever style they
     * had. For example, with 4 tabs and selectedTab 2, slot 2 becomes bold in selectedColor, slots
     * 0, 1 and 3 become regular in unselectedColor, and slot 4 is untouched.
     */
    private void setTabColor() {
        ImageView tabIcon = tabIconViews.get(selectedTab);
        TextView tabLabel = tabLabelViews.get(selectedTab);

        // The "dx" tab keeps its original icon colors
        if (tabModels.get(selectedTab).getValue().equalsIgnoreCase("dx")) {
            tabIcon.setColorFilter(null);
        } else {
            tabIcon.setColorFilter(selectedColor);
        }
        tabLabel.setTypeface(ResourcesCompat.getFont(context, com.qualetro.atomdesign.theme.R.font.manrope_bold));
        tabLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tabLabel.setTextColor(selectedColor);

        // Every tab other than the selected one gets the unselected tint, including a "dx" tab, so
        // only a selected "dx" tab shows its icon untinted.
        for (int i = 0; i < tabModels.size(); i++) {
            if (selectedTab != i) {
                tabIcon = tabIconViews.get(i);
                tabLabel = tabLabelViews.get(i);
                tabIcon.setColorFilter(unselectedColor);
                tabLabel.setTypeface(ResourcesCompat.getFont(context, com.qualetro.atomdesign.theme.R.font.manrope_regular));
                tabLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tabLabel.setTextColor(unselectedColor);
            }
        }

    }

    // Returns the layout of the "tool" tab, or null if there is none
    public View getBottomExploreView(){
        // Maps toolTabPos to its slot layout; -1 or any value outside 0 to 4 gives null.
        if(toolTabPos==0)
            return tabLayout0;
        else  if(toolTabPos==1)
            return tabLayout1;
        else  if(toolTabPos==2)
            return tabLayout2;
        else  if(toolTabPos==3)
            return tabLayout3;
        else  if(toolTabPos==4)
            return tabLayout4;
        else
            return null;
    }

    /**
     * Returns the first index whose value matches, ignoring case, or -1 when none matches.
     */
    public int getTabPos(String value) {
        for (int i = 0; i < tabModels.size(); i++) {
            if (tabModels.get(i).getValue().equalsIgnoreCase(value)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Hides all five slots first, so a shorter list than the one before leaves no stale slots
     * visible.
     */
    public void setTabs(ArrayList<BottomTabAppBModel> tab) {
        try {
            this.tabModels = tab;
            toolTabPos = -1;
            int tabLength = tabModels.size();
            tabLayout0.setVisibility(GONE);
            tabLayout1.setVisibility(GONE);
            tabLayout2.setVisibility(GONE);
            tabLayout3.setVisibility(GONE);
            tabLayout4.setVisibility(GONE);
            // Only sizes 3, 4 and 5 change the weight sum; any other size keeps the previous one.
            if (tabContainer != null) {
                if (tabModels.size() == 3) {
                    tabContainer.setWeightSum(3);
                } else if (tabModels.size() == 4) {
                    tabContainer.setWeightSum(4);
                } else if (tabModels.size() == 5) {
                    tabContainer.setWeightSum(5);
                }
            }
            // A list longer than five makes the list lookups at index 5 throw, which the catch
            // below absorbs after slots 0 to 4 are filled, so setTabColor is skipped in that case.
            for (int i = 0; i < tabModels.size(); i++) {
                if (i == 0) {
                    tabLayout0.setVisibility(VISIBLE);
                } else if (i == 1) {
                    tabLayout1.setVisibility(VISIBLE);
                } else if (i == 2) {
                    tabLayout2.setVisibility(VISIBLE);
                } else if (i == 3) {
                    tabLayout3.setVisibility(VISIBLE);
                } else if (i == 4) {
                    tabLayout4.setVisibility(VISIBLE);
                }
                tabLabelViews.get(i).setVisibility(VISIBLE);
                tabLabelViews.get(i).setText(tabModels.get(i).getName());
                // Badges are cleared for every shown tab, but dots keep their visibility across
                // setTabs.
                badgeViews.get(i).setVisibility(GONE);
                // The tool tab's icon is set straight from its drawable resource without Glide,
                // and its position is kept for getBottomExploreView.
                if(tabModels.get(i).getValue().equalsIgnoreCase("tool")){
                    toolTabPos = i;
                    tabIconViews.get(i).setVisibility(VISIBLE);
                    tabIconViews.get(i).setImageResource(tabModels.get(i).getDrawable());
                }else {
                    tabIconViews.get(i).setVisibility(VISIBLE);

                    // An empty URL uses the drawable, and a URL ending exactly in ".gif" or ".png"
                    // is loaded from the URL. Anything else falls back to the drawable, so "a.jpg"
                    // or "a.PNG" shows the drawable.
                    if (tabModels.get(i).getImageUrl().equals("")) {
                        Glide.with(context).load(tabModels.get(i).getDrawable()).into(tabIconViews.get(i));
                    } else if (tabModels.get(i).getImageUrl().endsWith(".gif") || tabModels.get(i).getImageUrl().endsWith(".png")) {
                        Glide.with(context).load(tabModels.get(i).getImageUrl()).into(tabIconViews.get(i));
                    } else {
                        Glide.with(context).load(tabModels.get(i).getDrawable()).into(tabIconViews.get(i));
                    }
                }
            }
            // Recolors only after all labels and icons are set, using the current selectedTab.
            setTabColor();
        } catch (Exception e) {
            // Any exception ends setTabs at that point without being rethrown, and the message is
            // read but not used.
            e.getMessage();
        }
    }

    /**
     * position indexes the fixed badge list, so it must be 0 to 4; the badge is shown even if that
     * slot is hidden.
     */
    public void setBadge(int position, String notifCount) {
        badgeViews.get(position).setVisibility(VISIBLE);
        badgeViews.get(position).setText(notifCount);
    }

    public void setDot(int position) {
        dotViews.get(position).setVisibility(VISIBLE);
    }

    /**
     * Clears the text as well as hiding the badge, so a later setDot or setBadge shows no stale
     * count.
     */
    public void removeBadge(int position) {
        badgeViews.get(position).setVisibility(GONE);
        badgeViews.get(position).setText("");
    }

    public void removeDot(int position) {
        dotViews.get(position).setVisibility(GONE);
    }

    /**
     * Changes the selection and recolors without calling the listener, for selection made from
     * code.
     */
    public void itemClickWithoutListner(int position) {
        selectedTab = position;
        setTabColor();
    }

    /**
     * The listener runs before recoloring, so inside it getSelectedTabPos already returns the new
     * position but the old tab still looks selected.
     */
    public void itemClick(int position) {
        selectedTab = position;
        if (mOnTabClickListener != null) {
            mOnTabClickListener.OnTabClickListener(position);
        }
        setTabColor();
    }

    public int getSelectedTabPos() {
        return selectedTab;
    }

    public void setOnTabClickListener(OnTabClickListenerInterface onTabClickListener) {
        mOnTabClickListener = onTabClickListener;
    }

    /**
     * Receives the index of the slot that was tapped, from 0 to 4.
     */
    public interface OnTabClickListenerInterface {
        void OnTabClickListener(int pos);
    }


    /**
     * Marked final so subclasses cannot change layout; it only defers to FrameLayout.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Marked final for the same reason; measuring is left entirely to FrameLayout.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
