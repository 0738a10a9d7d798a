/*
 * Shows a small icon bubble in a PopupWindow next to a parent view and turns touches on the parent
 * into hover and click events for the bubble. showPopUp converts sizes from dp and inflates and
 * styles the bubble. It places the bubble above the parent when the space test passes and below it
 * otherwise, records the hit box, then installs a touch listener on the parent. Colour, icon and
 * PopupControl must be set before showPopUp, since they are read while the bubble is built; touch
 * callbacks are read on every touch. Lifting the finger clicks the card if it was over the box,
 * then dismisses unless onPopupDismiss returns true.
 */
package com.lorveza.bot.Views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.lorveza.bot.R;
import com.lorveza.bot.Util.LorvezaTools;

public class CustomPopup {
    public interface PopupTouchCallbacks{
        void onTouchOverItem(View view);
        void onTouchNotOverItem(View view);
    }

    private PopupTouchCallbacks popupTouchCallbacks;

    public void setPopupTouchCallbacks(PopupTouchCallbacks popupTouchCallbacks) {
        this.popupTouchCallbacks = popupTouchCallbacks;
    }

    public interface PopupControl{
        void onPopupCreating(View view);
        void onPopupStart(View view);
        boolean onPopupDismiss(View view,boolean isItemClicked);

    }
    private String color = "#30ffffff";
    private Object icon = R.drawable.lorveza_keyboard_icon;
    /**
     * Hit box of the bubble in the parent container's coordinates, filled by showTop or showBottom
     * and compared against each touch.
     */
    private int xLeft;
    private int xRight;
    private int yBottom;
    private int yTop;
    private float parentX = 0;
    private float parentY = 0;
    private int pLeft;
    private int pBottom = 0;
    private int pTop = 0;

    /**
     * Pixel sizes once setPopUp has run; the 150 defaults are replaced on every show.
     */
    private int popupWidth = 150;
    private int popupHeight = 150;
    private PopupWindow pw;
    private View.OnClickListener clickListener;

    private View rootView;
    private CardView cardView;
    private PopupControl popupControlListener;
    private int offset=0;
    private boolean isOnTop=false;



    public void showPopUp(View parent , int w,int h){
        setPopUp(parent,w,h,0);
    }

    public void showPopUp(View parent , int w,int h,int offsetDp){
        setPopUp(parent,w,h,offsetDp);
    }

    /**
     * Replaces any touch listener already on the parent; isInArea holds whether the latest event
     * was over the bubble, so ACTION_UP acts on where the finger was lifted.
     */
    private void myTouch(final View parent) {
        parent.setOnTouchListener(new View.OnTouchListener() {
            boolean isInArea=false;
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                float yy = event.getY();
                float xx = event.getX();

                // x and y are shifted into the parent's container coordinates, and when the popup
                // is on top y is measured from the parent's bottom. Example: bottom 800 and a touch
                // at y 100 gives 700 when the popup is on top.
                int touchedX = (int) xx + parent.getLeft();
                int touchedY = (int) yy + parent.getTop();

                if(isOnTop){
                    touchedY = Math.abs((int) yy - parent.getBottom());

                }


                        if ((touchedX >= xLeft &&
                                touchedX <= xRight) &&
                                (touchedY >= yBottom &&
                                        touchedY <= yTop)) {
                            isInArea=true;
                            if(popupTouchCallbacks!=null){
                                popupTouchCallbacks.onTouchOverItem(rootView);

                            }

                        }else{
                            isInArea=false;
                            if(popupTouchCallbacks!=null){
                                popupTouchCallbacks.onTouchNotOverItem(rootView);

                            }

                        }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    boolean isClick = false;
                    // A click needs a click listener, a built card and the lift inside the box;
                    // isClick tells onPopupDismiss which case happened.
                    if (clickListener!=null) {
                        if (cardView != null) {
                            if (isInArea) {
                                cardView.performClick();
                                isClick = true;
                            }

                        }

                    }
                    // The listener may keep the popup open by returning true
                    if (popupControlListener != null)
                        if (popupControlListener.onPopupDismiss(rootView,isClick))
                            return false;
                    dismiss();
                }
                // Returning false lets the parent's own touch handling run as well.
                return false;
            }
        });
    }

    private void parentXT(View parent) {
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        parentX = location[0];
        parentY = location[1];
    }

    private View prepareView(View parent) {
        // The layout is inflated without a parent, and onPopupCreating sees it before the image
        // and colour are applied.
        rootView = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_action_layout, null, false);

        if(popupControlListener!=null) {
            popupControlListener.onPopupCreating(rootView);
        }
        CardView popupCard = rootView.findViewById(R.id.popupOne);
        ImageView imageView = rootView.findViewById(R.id.popupImage);
        Glide.with(rootView.getContext()).load(icon).into(imageView);
        popupCard.setCardBackgroundColor(Color.parseColor(color));
        cardView = popupCard;
        parentXT(parent);
        return rootView;

    }

    private void setPopUp(View parent, int w, int h,int offsetDp) {
        popupHeight = LorvezaTools.dpToPx(h);
        popupWidth = LorvezaTools.dpToPx(w);
        offset=LorvezaTools.dpToPx(offsetDp);
        pw = new PopupWindow(prepareView(parent), popupWidth, popupHeight, true);
        // Uses the raw dp offset, not the pixel one. Example: bottom 500, height 100, offsetDp 10
        // and popupHeight 150 give 390 > 150, so the bubble goes on top.
        if ((parent.getBottom()-offsetDp-parent.getHeight()) > popupHeight) {
            isOnTop=true;
            showTop(parent);
        } else {
            showBottom(parent);
        }
        myTouch(parent);
        // Attached only if a click listener was set before showing; a later setClickListener still
        // gates the lift-to-click in myTouch but is not attached to the card.
        if(clickListener!=null)
            cardView.setOnClickListener(clickListener);
    }


    private void showBottom(View parent) {
        // Centres the bubble horizontally on the parent and adds the parent's screen x. Example:
        // width 300, popupWidth 150 and parentX 20 give 150 - 75 + 20 = 95.
        pLeft = (int) parent.getWidth() / 2 - popupWidth / 2 + (int) parentX;
        pTop = parent.getBottom() + popupHeight;
        pBottom = pTop - popupHeight;
        int diff = popupHeight / 2;
        int bb=parent.getBottom() + diff;
        // The window y is half a bubble below the parent's bottom plus offset, and the hit box
        // spans from the bottom to one bubble height lower. Example: bottom 800, popupHeight 150
        // and offset 0 put the window at 875 and the box at 800 to 950.
        pw.showAtLocation(parent, Gravity.START | Gravity.TOP, pLeft,bb+offset);
        if(popupControlListener!=null) {
            popupControlListener.onPopupStart(rootView);
        }
        xLeft = pLeft;
        xRight = pLeft + popupWidth;
        yTop = pTop+offset;
        yBottom = pBottom+offset;
    }

    private void showTop(View parent) {
        pLeft = (int) parent.getWidth() / 2 - popupWidth / 2 + (int) parentX;
        pTop = parent.getTop()+ popupHeight+parent.getHeight();
        pBottom = pTop - popupHeight;
        int topLocation = parent.getTop()- (popupHeight / 2);
        // The window sits half a bubble above the parent's top, less offset.
        pw.showAtLocation(parent, Gravity.START | Gravity.TOP, pLeft, topLocation-offset);
        if(popupControlListener!=null) {
            popupControlListener.onPopupStart(rootView);
        }
        xLeft = pLeft;
        xRight = pLeft + popupWidth;
        yTop = pTop+offset;
        yBottom = pBottom+offset;
    }

    public void dismiss() {
        // Does nothing before the first show or once the window is already closed.
        if (pw != null && pw.isShowing()) {
            pw.dismiss();
        }
    }

    public void setBubbleBackgroundColor(String color) {
        this.color = color;
    }
    public void setBubbleIcon(Object icon) {
        this.icon = icon;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }



    public void setPopupControlListener(PopupControl popupControlListener) {
        this.popupControlListener = popupControlListener;
    }
}
