/*
 * Shows a list of DateTime_Data entries as day, month and year tiles and lets the user tap them to
 * pick either one date or a start-to-end range, depending on AppSharedData.DATE_WITH_RANGE as read
 * at construction. The selected adapter positions live in list_pos, and onBindViewHolder checks it
 * on every bind to draw each tile as picked (full alpha, line and circle scaled up) or unpicked
 * (half alpha, shrunk). Each tap updates list_pos, Start_Pos, End_Pos, Count and the picked flags,
 * animates the tapped tile, then calls notifyDataSetChanged so every visible tile is redrawn from
 * list_pos. Items appear only once callers add entries to the public list, since nothing here
 * fills it.
 */
package com.lorveza.bot.Adapters;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Activities.Splashs.SplashHelpers;
import com.lorveza.bot.Models.DateTime_Data;
import com.lorveza.bot.R;
import com.lorveza.bot.Util.AppSharedData;
import com.lorveza.bot.ViewHolders.DateTime_ViewHolder;

import java.util.ArrayList;

public class Datetime_recycler_Adapter extends RecyclerView.Adapter<DateTime_ViewHolder> {

    /**
     * Copied once from AppSharedData.DATE_WITH_RANGE in the constructor, so changing the shared
     * value later does not affect an existing adapter unless this field is set directly; true
     * sends taps to the range logic, false to the single-date logic.
     */
    public boolean WithRange;
    public boolean StartPicked = false;
    public boolean EndPicked = false;
    /**
     * Adapter position of the first tapped tile in either mode; reset to 0 only when a completed
     * range is cleared.
     */
    public int Start_Pos;
    public int End_Pos;
    /**
     * Range mode only: counts picking taps (start and end), not selected positions, so a filled
     * range of five positions still has Count 2, and reaching 2 makes the next tap clear
     * everything.
     */
    public int Count = 0;
    public ArrayList<DateTime_Data> list;
    /**
     * Adapter positions currently drawn as selected; in range mode this holds both endpoints and
     * every position between them.
     */
    public ArrayList<Integer> list_pos;


    private Context context;
    private LayoutInflater inflater;
    private LinearLayout datetime;

    public Datetime_recycler_Adapter(Context context, LinearLayout datetime) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        WithRange = AppSharedData.DATE_WITH_RANGE;
        list = new ArrayList<>();
        list_pos = new ArrayList<>();
        this.datetime = datetime;
    }

    @NonNull
    @Override
    public DateTime_ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.date_time_layout, parent, false);
        return new DateTime_ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DateTime_ViewHolder holder, final int position) {
        holder.day.setText(list.get(position).getDay());
        holder.month.setText(list.get(position).getMonth());
        holder.year.setText(list.get(position).getYear());


        // Selection is redrawn from list_pos on every bind rather than stored on the holder,
        // because recycled holders move between positions; the zero-duration animations snap the
        // tile straight to its picked or unpicked look.
        if (list_pos.contains(holder.getAdapterPosition())) {
            holder.background.animate().alpha(1f).setDuration(0).start();
            SplashHelpers.animateImageScale(holder.line, 0l, 1f, 1f);
            SplashHelpers.animateImageScale(holder.cirlce, 0l, 2f, 2f);
        } else {
            holder.background.animate().alpha(.5f).setDuration(0).start();
            SplashHelpers.animateImageScale(holder.line, 0l, 0f, 1f);
            SplashHelpers.animateImageScale(holder.cirlce, 0l, 0f, 0f);
        }

        holder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WithRange) {
                    // First tap of a range makes the tapped tile the start and brings Count to 1.
                    if (list_pos.size() == 0) {

                        holder.background.animate().alpha(1).setDuration(300).start();
                        SplashHelpers.animateImageScale(holder.line, 250l, 1f, 1f);
                        SplashHelpers.animateImageScale(holder.cirlce, 250l, 2f, 2f);

                        list_pos.add(holder.getAdapterPosition());
                        Start_Pos = holder.getAdapterPosition();
                        StartPicked = true;
                        Count++;
                        notifyDataSetChanged();
                    } else {
                        // Once start and end are both picked, any further tap clears the whole
                        // range wherever it lands, and that tap selects nothing.
                        if (Count >= 2) {
                            Count = 0;
                            list_pos.clear();
                            Start_Pos = 0;
                            End_Pos = 0;
                            StartPicked = false;
                            EndPicked = false;
                            notifyDataSetChanged();

                        } else {
                            // Tapping an already selected tile before the range is complete
                            // deselects it; with only the start listed this empties list_pos and
                            // drops Count to 0, so the next tap begins a new range.
                            if (list_pos.contains(holder.getAdapterPosition())) {
                                holder.background.animate().alpha(.5f).setDuration(300).start();
                                SplashHelpers.animateImageScale(holder.line, 250l, 0f, 1f);
                                // indexOf gives the element's index, so remove(index) uses the int
                                // overload and removes by index; passing the position itself would
                                // remove whatever happens to sit at that index.
                                int index = list_pos.indexOf(holder.getAdapterPosition());
                                SplashHelpers.animateImageScale(holder.cirlce, 250l, 0f, 0f);

                                list_pos.remove(index);
                                Count--;
                                EndPicked = false;
                                notifyDataSetChanged();


                            } else {
                                // Any other tile becomes the range end.
                                End_Pos = holder.getAdapterPosition();


                                // End before the start and not adjacent: adds End_Pos up to
                                // Start_Pos - 1, so start 8 and end 5 adds 5, 6 and 7, and with 8
                                // already listed the range covers 5 to 8; each pass animates the
                                // tapped tile, and the redraw fixes the look of the others.
                                if (End_Pos < Start_Pos && End_Pos != (Start_Pos - 1)) {
                                    int index = End_Pos;
                                    while (index < Start_Pos) {
                                        list_pos.add(index);
                                        holder.background.animate().alpha(1).setDuration(50).start();
                                        SplashHelpers.animateImageScale(holder.line, 50l, 1f, 1f);
                                        SplashHelpers.animateImageScale(holder.cirlce, 50l, 2f, 2f);
                                        notifyDataSetChanged();
                                        index++;
                                    }

                                } else if (End_Pos > Start_Pos && End_Pos != (Start_Pos + 1)) {
                                    // For an end after the start, this adds Start_Pos + 1 through
                                    // End_Pos inclusive, since Start_Pos is already listed. Start 5
                                    // and end 8 adds 6, 7 and 8.
                                    int index = Start_Pos + 1;
                                    while (index <= End_Pos) {
                                        list_pos.add(index);
                                        holder.background.animate().alpha(1).setDuration(50).start();
                                        SplashHelpers.animateImageScale(holder.line, 50l, 1f, 1f);
                                        SplashHelpers.animateImageScale(holder.cirlce, 50l, 2f, 2f);
                                        notifyDataSetChanged();
                                        index++;
                                    }

                                } else {
                                    // Reached when the end is directly beside the start (Start_Pos
                                    // - 1 or Start_Pos + 1), where there is nothing in between, so
                                    // only the tapped position is added.
                                    holder.background.animate().alpha(1).setDuration(300).start();
                                    SplashHelpers.animateImageScale(holder.line, 250l, 1f, 1f);
                                    SplashHelpers.animateImageScale(holder.cirlce, 250l, 2f, 2f);
                                    list_pos.add(holder.getAdapterPosition());
                                    notifyDataSetChanged();
                                }
                                // Starting from a single picked start this brings Count to 2, so
                                // the next tap clears the range.
                                Count++;
                                EndPicked = true;
                            }
                        }
                    }
                } else {

                    // Single-date mode keeps at most one position in list_pos; the first tap adds
                    // it and makes it Start_Pos.
                    if ((list_pos.size() == 0)) {

                        list_pos.add(holder.getAdapterPosition());

                        holder.background.animate().alpha(1).setDuration(50).start();
                        SplashHelpers.animateImageScale(holder.line, 50l, 1f, 1f);
                        SplashHelpers.animateImageScale(holder.cirlce, 50l, 2f, 2f);

                        Start_Pos = holder.getAdapterPosition();
                        StartPicked = true;
                        notifyDataSetChanged();

                    } else {
                        // With one date selected, tapping it again clears it, while tapping
                        // another tile swaps the new position in as Start_Pos.
                        if (list_pos.size() == 1) {

                            if (list_pos.contains(holder.getAdapterPosition())) {
                                holder.background.animate().alpha(.5f).setDuration(300).start();
                                SplashHelpers.animateImageScale(holder.line, 250l, 0f, 1f);
                                SplashHelpers.animateImageScale(holder.cirlce, 250l, 0f, 0f);

                                // list_pos.get(0) is an Integer, so remove resolves to
                                // remove(Object) and removes that value rather than an element at
                                // an index.
                                list_pos.remove(list_pos.get(0));
                                StartPicked = false;
                                notifyDataSetChanged();

                            } else {
                                holder.background.animate().alpha(.5f).setDuration(300).start();
                                SplashHelpers.animateImageScale(holder.line, 250l, 0f, 1f);
                                SplashHelpers.animateImageScale(holder.cirlce, 250l, 0f, 0f);

                                list_pos.remove(list_pos.get(0));
                                list_pos.add(holder.getAdapterPosition());


                                holder.background.animate().alpha(1).setDuration(50).start();
                                SplashHelpers.animateImageScale(holder.line, 50l, 1f, 1f);
                                SplashHelpers.animateImageScale(holder.cirlce, 50l, 2f, 2f);

                                Start_Pos = holder.getAdapterPosition();
                                StartPicked = true;
                                notifyDataSetChanged();
                            }
                        }
                    }
                }

            }
        });
    }

    private void expand_view(final View v, float start, float end, int duration) {

        ValueAnimator slide_animator = ValueAnimator.ofFloat(start, end);
        slide_animator.setDuration(duration);
        slide_animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                v.requestLayout();
                float width = (float) valueAnimator.getAnimatedValue();
                v.getLayoutParams().width = ((int) width);
            }
        });
        slide_animator.start();
    }

    @Override
    public int getItemCount() {
        // One tile per DateTime_Data entry in the public list.
        return list.size();
    }
}
