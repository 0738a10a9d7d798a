/*
 * Stand-in for Zendesk's chat screen (Zendesk Chat is not served): a plain screen for one
 * department's chat. There is no agent behind it: the visitor's messages are listed and kept for
 * this run, with a note that no agent is online.
 */
package zendesk.classic.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessagingActivity extends Activity {
    /** The messages sent in this run, by department. */
    public static final Map<String, List<String>> SENT = new LinkedHashMap<>();

    public static void show(Context context, String department, String visitorName) {
        context.startActivity(new Intent(context, MessagingActivity.class)
                .putExtra("department", department == null ? "" : department)
                .putExtra("visitor", visitorName == null ? "" : visitorName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String department = getIntent().getStringExtra("department");
        List<String> sent = SENT.computeIfAbsent(department, d -> new ArrayList<>());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Chat: " + department + "\nNo agent is online; your messages are kept.");
        ListView list = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>(sent));
        list.setAdapter(adapter);
        EditText input = new EditText(this);
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) return;
            sent.add(text);
            adapter.add(text);
            input.setText("");
        });
        root.addView(title);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(input);
        root.addView(send);
        setContentView(root);
    }
}
