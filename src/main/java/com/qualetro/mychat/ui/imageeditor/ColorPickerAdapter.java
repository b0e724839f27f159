/*
 * RecyclerView adapter that shows a fixed palette of colors and reports which color the user taps.
 * The constructor fills the palette from getDefaultColors, using the activity's resources. Each
 * row's view holder listens for clicks, looks up the color at the row's current adapter position
 * and passes it to the listener, if one has been set. Binding paints each row's color view with
 * the color at that position.
 */
package com.qualetro.mychat.ui.imageeditor;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quarero.resourcelib.R;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ViewHolder> {
  /**
   * Colors as packed ARGB ints; their order matches the row order shown on screen.
   */
  private List<Integer> colorPickerColors;
  private Context context;
  private LayoutInflater inflater;
  /**
   * Stays null until setOnColorPickerClickListener is called; until then, taps on a row do
   * nothing.
   */
  private OnColorPickerClickListener onColorPickerClickListener;

  public interface OnColorPickerClickListener {
    /**
     * Receives the tapped color as an ARGB int, not a list index.
     */
    void onColorPickerClickListener(int i);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    public final View colorPickerView;

    public ViewHolder(View view) {
      super(view);
      // The color swatch inside the row; onBindViewHolder sets its background.
      this.colorPickerView = view.findViewById(com.qualetro.mychat.R.id.color_picker_view);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ViewHolder viewHolder = ViewHolder.this;
          ColorPickerAdapter outerAdapter = viewHolder.outerAdapter();
          // Checks for null because rows can be tapped before a listener is attached.
          if (ColorPickerAdapter.getClickListener(outerAdapter) != null) {
            // The adapter position maps the clicked row back to its list index, so the listener
            // gets the same color that the row shows.
            ColorPickerAdapter.getClickListener(outerAdapter).onColorPickerClickListener( ((Integer) ColorPickerAdapter.getColors(outerAdapter).get(viewHolder.getAdapterPosition())).intValue());
          }
        }
      });
    }

    /**
     * Gives the click handler access to the enclosing adapter so it can read its listener and
     * color list.
     */
    final ColorPickerAdapter outerAdapter() {
      return ColorPickerAdapter.this;
    }
  }

  /**
   * Needs an activity because it resolves color resources and creates the inflater for its rows.
   */
  public ColorPickerAdapter(@NonNull FragmentActivity fragmentActivity) {
    List<Integer> defaultColors = getDefaultColors(fragmentActivity);
    this.context = fragmentActivity;
    this.inflater = LayoutInflater.from(fragmentActivity);
    this.colorPickerColors = defaultColors;
    this.context = fragmentActivity;
    this.inflater = LayoutInflater.from(fragmentActivity);
  }

  public ColorPickerAdapter() {
    throw null;
  }

  private void buildColorPickerView(View view, int color) {
    view.setVisibility(View.VISIBLE);
    ShapeDrawable colorCircle = new ShapeDrawable(new OvalShape());
    colorCircle.setIntrinsicHeight(20);
    colorCircle.setIntrinsicWidth(20);
    colorCircle.setBounds(new Rect(0,0,20,20));
    colorCircle.getPaint().setColor(color);

    ShapeDrawable whiteDot = new ShapeDrawable(new OvalShape());
    whiteDot.setIntrinsicHeight(5);
    whiteDot.setIntrinsicWidth(5);
    whiteDot.setBounds(new Rect(0,0,5,5));
    whiteDot.getPaint().setColor(-1);
    whiteDot.setPadding(10,10,10, 10);
    view.setBackgroundDrawable(new LayerDrawable(new Drawable[]{whiteDot, colorCircle}));
  }

  /**
   * Resolves eight color resources to ARGB ints for the given context's theme. The order added
   * here is the order shown in the picker. The resources come from two R classes, the resource
   * library and the app module.
   */
  public static List<Integer> getDefaultColors(Context context) {
    List<Integer> arrayList = new ArrayList<>();
    arrayList.add(Integer.valueOf(ContextCompat.getColor(context, R.color.blue)));
    arrayList.add(Integer.valueOf(ContextCompat.getColor(context, R.color.brown)));
    arrayList.add(Integer.valueOf(ContextCompat.getColor(context, com.qualetro.mychat.R.color.green)));
    arrayList.add(Integer.valueOf(ContextCompat.getColor(context, R.color.red)));
    arrayList.add(Integer.valueOf(ContextCompat.getColor(context, com.qualetro.mychat.R.color.black)));
    arrayList.add(Integer.valueOf(ContextCompat.getColor(context, R.color.blueProfile)));
    arrayList.add(Integer.valueOf(ContextCompat.getColor(context, com.qualetro.mychat.R.color.white)));
    arrayList.add(Integer.valueOf(ContextCompat.getColor(context, R.color.yellow)));
    return arrayList;
  }

  @Override
  public int getItemCount() {
    // The count follows the palette size, eight entries with the defaults.
    return this.colorPickerColors.size();
  }

  @Override
  public void onBindViewHolder(ViewHolder viewHolder, int i) {
    // Sets a plain background color on the swatch for row i; no drawable shapes are used here.
    viewHolder.colorPickerView.setBackgroundColor(this.colorPickerColors.get(i).intValue());
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // Passes false for attachToRoot because RecyclerView attaches the row view itself.
    return new ViewHolder( this.inflater.inflate(com.qualetro.mychat.R.layout.photoeditor_color_picker_item_list, viewGroup, false));
  }

  /**
   * Replaces any earlier listener; passing null turns off click reporting.
   */
  public void setOnColorPickerClickListener(OnColorPickerClickListener onColorPickerClickListener) {
    this.onColorPickerClickListener = onColorPickerClickListener;
  }

  /**
   * Static accessors used by the inner ViewHolder to read the adapter's private state.
   */
  public static OnColorPickerClickListener getClickListener(ColorPickerAdapter colorPickerAdapter) {
    return colorPickerAdapter.onColorPickerClickListener;
  }

  public static List getColors(ColorPickerAdapter colorPickerAdapter) {
    return colorPickerAdapter.colorPickerColors;
  }
}
