package com.like.likecard;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.firestore.ListenerRegistration;
import com.like.likecard.items.CXChatItem;
import com.like.likecard.items.CXCompetitionItem;
import com.like.likecard.items.UserItem;
import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat of a competition's players (its channel): the messages of the channel's "messages"
 * documents, live, and a field to send one.
 */
public class CXCompetitionChatActivity extends AppCompatActivity {

    CXCompetitionItem competition;
    ArrayList<CXChatItem> messages = new ArrayList<>();
    ArrayAdapter<String> adapter;
    ListenerRegistration registration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.applyLanguage(this, AppHelper.language);
        setContentView(R.layout.activity_cx_competition_chat);
        competition = (CXCompetitionItem) getIntent().getSerializableExtra("competition");
        ((TextView) findViewById(R.id.title)).setText(competition.title);
        findViewById(R.id.close).setOnClickListener(v -> onBackPressed());
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) findViewById(R.id.messages_list)).setAdapter(adapter);
        EditText input = findViewById(R.id.message);
        Button send = findViewById(R.id.send);
        send.setOnClickListener(v -> send(input));
        registration = AppHelper.firestore.collection("messages").whereEqualTo("channelId", competition.channelId)
                .addSnapshotListener((snapshot, error) -> {
                    if (error != null) return;
                    List<com.google.firebase.firestore.DocumentChange> changes = new ArrayList<>(snapshot.getDocumentChanges());
                    Collections.sort(changes, (a, b) -> String.valueOf(a.getDocument().get("created"))
                            .compareTo(String.valueOf(b.getDocument().get("created"))));
                    for (com.google.firebase.firestore.DocumentChange change : changes) {
                        Map<String, Object> messageData = change.getDocument().getData();
                        CXChatItem item = new CXChatItem(String.valueOf(messageData.get("senderId")), String.valueOf(messageData.get("senderName")),
                                String.valueOf(messageData.get("created")), String.valueOf(messageData.get("senderImage")), String.valueOf(messageData.get("content")));
                        messages.add(item);
                        runOnUiThread(() -> adapter.add(item.senderName + ": " + item.content));
                    }
                });
    }

    private void send(EditText input) {
        String text = input.getText().toString().trim();
        UserItem user = AppHelper.getUser();
        if (text.isEmpty() || user == null) return;
        Map<String, Object> message = new HashMap<>();
        message.put("channelId", competition.channelId);
        message.put("senderId", user.userId);
        message.put("senderName", AppHelper.profilePrefs.getString("name", user.userFirstName));
        message.put("senderImage", AppHelper.profilePrefs.getString("avatar", ""));
        message.put("created", String.valueOf(System.currentTimeMillis()));
        message.put("content", text);
        AppHelper.firestore.collection("messages").add(message);
        input.setText("");
    }

    @Override
    protected void onDestroy() {
        if (registration != null) registration.remove();
        super.onDestroy();
    }
}
