/*
 * Lets the user pick one day or a day range from a horizontal strip of days, plus "from" and "to"
 * times, then passes a payload and a display string to the host activity and removes itself. The
 * strip covers every day from 1 January two years before the current year to 31 December two years
 * after it, and opens scrolled to today. Selection state (StartPicked, EndPicked, Start_Pos,
 * End_Pos, list_pos) lives in Datetime_recycler_Adapter and is read only when send is tapped.
 * Click listeners are attached in onResume, after onCreateView has filled the list and found
 * today's index.
 */
package com.lorveza.bot.Fragments;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Adapters.Datetime_recycler_Adapter;
import com.lorveza.bot.Models.DateTime_Data;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.R;
import com.lorveza.bot.Util.AppSharedData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class PickDateTime_Fragment extends Fragment {
    private RecyclerView rv;
    private PickDateTime_Fragment fragment;
    private TextView daterange_title, time_from, time_to;
    private Datetime_recycler_Adapter adapter;
    /**
     * currentDayPosition is today's index in adapter.list, recorded while the list is filled.
     */
    private int nowday,nowyear,nowMonth,currentDayPosition;
    private Listeners.onDateTimeRangeCallback onDateTimeRangeCallback;
    private  String text ,ToList,year,month ;
    /**
     * Set to "from" or "to" before each time dialog, so the dialog callback knows which label to
     * update.
     */
    private  String click ;
    public LinearLayout to_time_layout;
    private RelativeLayout send;
    private Calendar calendar;
    private TimePickerDialog timePickerDialog ;
    private boolean IsTimeFromDone =false,IsTimeToDone=false;
    public boolean IsTodaySelected = false;
    public PickDateTime_Fragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_datetime, container, false);
        if (getActivity()!=null)
        hideKeyboard(getActivity());
        // The host activity has to implement onDateTimeRangeCallback, or this cast throws
        // ClassCastException.
        this.onDateTimeRangeCallback= (Listeners.onDateTimeRangeCallback) getActivity();
        fragment = PickDateTime_Fragment.this;
        to_time_layout = v.findViewById(R.id.to_time_layout);
        daterange_title =  v.findViewById(R.id.daterange_title);
        time_from =  v.findViewById(R.id.Time_from);
        time_to =  v.findViewById(R.id.Time_to);
        send = v.findViewById(R.id.Datetime_send);
        ImageView CloseButton= v.findViewById(R.id.DateTime_close_fragment);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rv = (RecyclerView) v.findViewById(R.id.datetime_recyclerview);
        rv.hasFixedSize();
        rv.setLayoutManager(layoutManager);
        adapter = new Datetime_recycler_Adapter(getContext(),to_time_layout);
        rv.setAdapter(adapter);
        calendar = Calendar.getInstance();
        nowyear=calendar.get(Calendar.YEAR);
        nowMonth=calendar.get(Calendar.MONTH);
        nowday=calendar.get(Calendar.DAY_OF_MONTH);

        // If the current year is Y, the strip spans Y-2 through Y+2, which is five full years.
        String yearBack = String.valueOf(nowyear-2);
        String yearAhead = String.valueOf(nowyear+2);
        addDateToList(yearBack,yearAhead);

        boolean range = AppSharedData.DATE_WITH_RANGE;
        // The hint is shown only when range selection is enabled in AppSharedData.
        daterange_title.setText(range ?"You can choose the date range by clicking on the start and end dates.":"");

        return v;
    }
    @Override
    public void onResume() {
        super.onResume();
        // This runs after onCreateView, so currentDayPosition is already set and the strip opens
        // centred on today.
        rv.scrollToPosition(currentDayPosition);
        time_from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click="from";
                // IsTodaySelected is true only when a single start day is picked and that day is
                // today.
                if (adapter.StartPicked && !adapter.EndPicked){
                    IsTodaySelected = adapter.Start_Pos==currentDayPosition;
                }
                else
                    IsTodaySelected=false;

                dialog_Time();
            }
        });
        time_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click="to";
                if (adapter.StartPicked && !adapter.EndPicked){
                    IsTodaySelected = adapter.Start_Pos==currentDayPosition;
                }
                else
                    IsTodaySelected=false;

                dialog_Time();
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing picked, the tap does nothing.
                if(adapter.list_pos.size()>0){
                    // Single-day case: a start is picked but no end yet.
                    if(adapter.StartPicked && !adapter.EndPicked){
                        String day ,month,year;

                        day = adapter.list.get(adapter.Start_Pos).getDay();
                        month = adapter.list.get(adapter.Start_Pos).getMonthNum()+"";
                        year = adapter.list.get(adapter.Start_Pos).getYear();
                        // The payload has the form "CHOICE_ACTION;<PAYLOAD>;<month>-<day>-<year>
                        // <from time>".
                        text="CHOICE_ACTION;"+AppSharedData.PAYLOAD+";"+month+"-"+day+"-"+year+" "+time_from.getText();
                       String time_t= time_to.getText().toString();
                        String time_f= time_from.getText().toString();
                        // "00:00" counts as an unset time. With from 09:30 and to 00:00, the date
                        // is followed by " 09:30". If both are 00:00 the date stands alone. With
                        // 09:30 and 17:00 it becomes "<date> Between 09:30 And 17:00".
                        ToList = month+"-"+day+"-"+year+(time_f.equals("00:00") || time_t.equals("00:00")?(time_f.equals("00:00")?"":" "+time_f)+(time_t.equals("00:00")?"":" "+time_t):" Between "+time_f+" And "+time_t);
                        onDateTimeRangeCallback.onDateTimeDone(text,ToList);
                    }
                    else if(!adapter.StartPicked || !adapter.EndPicked) {
                        rv.animate().setDuration(400).alpha(0.2f).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                rv.animate().setDuration(400).alpha(1).start();
                            }
                        }).start();
                        return;
                    }

                    else {
                        int StratPos,EndPos;

                        // Positions follow date order, so the smaller index is the earlier day.
                        // For example, Start_Pos 40 and End_Pos 10 become start 10 and end 40.
                        if  (adapter.End_Pos<adapter.Start_Pos)
                        {
                            EndPos=adapter.Start_Pos;
                            StratPos=adapter.End_Pos;
                        }
                        else
                        {
                            StratPos=adapter.Start_Pos;
                            EndPos=adapter.End_Pos;
                        }

                        String dayStart, monthStart,yearStart;
                        String dayEnd, monthEnd,yearEnd;
                        dayStart = adapter.list.get(StratPos).getDay();
                        monthStart = adapter.list.get(StratPos).getMonthNum()+"";
                        yearStart = adapter.list.get(StratPos).getYear();
                        dayEnd = adapter.list.get(EndPos).getDay();
                        monthEnd = adapter.list.get(EndPos).getMonthNum()+"";
                        yearEnd = adapter.list.get(EndPos).getYear();

                        // Both endpoints go into one payload, separated by a comma, each with its
                        // own time.
                        text ="CHOICE_ACTION;"+AppSharedData.PAYLOAD+";"+monthStart+"-"+dayStart+"-"+yearStart+" "+time_from.getText()+","
                                +monthEnd+"-"+dayEnd+"-"+yearEnd+" "+time_to.getText();

                        ToList =   "Between "+monthStart+"-"+dayStart+"-"+yearStart+" "+time_from.getText()+" And "+monthEnd+"-"+dayEnd+"-"+yearEnd+" "+time_to.getText();
                        onDateTimeRangeCallback.onDateTimeDone(text,ToList);
                    }
                    // This runs after a completed choice whenever list_pos is non-empty.
                    getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up,R.anim.slide_down).remove(fragment).commit();
                }
            }
        });
    }

    private void dialog_Time() {

       if (IsTodaySelected) {
           Calendar mcurrentTime = Calendar.getInstance();
           int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
           int minute = mcurrentTime.get(Calendar.MINUTE);
       }
         // The dialog opens at 00:00 in 24-hour mode on every call, and the chosen time replaces
         // the label picked by click.
         timePickerDialog = new TimePickerDialog(getContext(),  R.style.DialogTheme ,new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Zero-pads to two digits, so 7 becomes "07" and 10 stays "10".
                String hourText = selectedHour<=9 ? "0"+selectedHour : ""+selectedHour;
                String minuteText = selectedMinute<=9 ? "0"+selectedMinute : ""+selectedMinute;
                String time= hourText+":"+minuteText;
                if (click.equals("from"))
                {
                    time_from.setText(time);
                    IsTimeFromDone=true;
                }

                else if (click.equals("to")) {
                    time_to.setText(time);
                    IsTimeToDone=true;
                }
            }

        }, 0 , 0 , true);
        timePickerDialog.show();
    }
    /**
     * If parsing fails, calendar stays at the current date, so the strip starts in the current
     * year.
     */
    private void addDateToList(String yearBlack,String yearAhead) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse("1/1/" + yearBlack));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int startYear = calendar.get(Calendar.YEAR);
        int endYear =Integer. parseInt(yearAhead);
        for (int y = startYear;y<=endYear;y++){
            // The year is read from calendar, not y. Calendar moves one day per added entry, so
            // after a full year's days it lands on 1 January of the next year.
            int year =calendar.get(Calendar.YEAR);

            for(int i=0;i<12;i++){
                GregorianCalendar g = new GregorianCalendar(year,i,1);
                // Gives the real month length, for example 29 for a leap-year February.
                int daysount = g.getActualMaximum(g.DAY_OF_MONTH);
               // These assign the month and year fields, not locals. Each DateTime_Data gets the
               // short month name for the device's default locale.
               month =new SimpleDateFormat("MMM").format(g.getTime());
                 this.year=new SimpleDateFormat("yyyy").format(g.getTime());
                String m;

                // i is zero-based, so i=0 gives "01" and i=9 gives "10".
                if (i<9)
                    m= "0"+(i+1);
                else
                    m= (i+1)+"";

                for(int x=0;x <daysount;x++){
                    String d;
                    if (x+1<10)
                        d = "0"+(x+1);
                    else
                        d = (x+1)+"";
                    calendar.add(Calendar.DATE,1);
                    adapter.list.add(new DateTime_Data(d,month,m,this.year));

                    // Matches today by year, zero-based month and one-based day, and stores the
                    // index of the entry just added.
                    if (Integer.parseInt(this.year) ==nowyear && i==nowMonth && (x+1)==nowday)
                        currentDayPosition= adapter.list.size() -1 ;
                }

            }
        }
        // A single refresh after the whole multi-year list is added.
        adapter.notifyDataSetChanged();
    }

    /**
     * Uses the focused view's window token, or a fresh View when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
