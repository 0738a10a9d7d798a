package com.like.likecard.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.items.CXCompetitionItem;
import com.like.likecard.items.CXCompetitionTaskItem;
import com.like.likecard.utils.AppHelper;

import java.io.File;
import java.util.List;

/**
 * The tasks of a competition with the state of each one's request. A joined player uploads a task's
 * file (image, video or PDF, as the task asks) from the dialog its button opens; the screen's
 * onActivityResult takes the file (request codes 4/5 picked, 6/7 taken, 8 PDF).
 */
public class TasksAdapter extends RecyclerView.Adapter<TasksAdapter.Holder> {
    /** The upload dialog that is open, closed by the screen once the file is sent. */
    public static AlertDialog dialog;

    private final Activity activity;
    private final List<CXCompetitionTaskItem> tasks;
    private final CXCompetitionItem competition;
    private final boolean joined;
    private final String pageCase;

    public TasksAdapter(Activity activity, List<CXCompetitionTaskItem> tasks, CXCompetitionItem competition, Boolean joined, String pageCase) {
        this.activity = activity;
        this.tasks = tasks;
        this.competition = competition;
        this.joined = joined != null && joined;
        this.pageCase = pageCase;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title, description, state;
        final Button upload;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            description = view.findViewById(R.id.description);
            state = view.findViewById(R.id.state);
            upload = view.findViewById(R.id.upload);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_cx_task, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CXCompetitionTaskItem task = tasks.get(position);
        boolean placeholder = task.id.equals("-1");
        holder.title.setText(placeholder ? activity.getString(R.string.cx_task_hidden) : task.title);
        holder.description.setText(task.description);
        String state = task.isPassed ? activity.getString(R.string.cx_task_passed)
                : task.request == null || task.request.state.isEmpty() ? "" : task.request.state;
        holder.state.setText(state);
        boolean canUpload = !placeholder && joined && "default".equals(pageCase) && !task.isPassed
                && (task.request == null || task.request.state.equalsIgnoreCase("rejected") || task.request.state.equalsIgnoreCase("pending"));
        holder.upload.setVisibility(canUpload ? View.VISIBLE : View.GONE);
        holder.upload.setOnClickListener(v -> showUploadOptions(task));
    }

    private void showUploadOptions(CXCompetitionTaskItem task) {
        AppHelper.selectedTask = task;
        String type = task.requiredFileType.toLowerCase();
        if (type.contains("pdf") || type.contains("file")) {
            activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf"), 8);
            return;
        }
        boolean video = type.contains("video");
        String[] options = {activity.getString(video ? R.string.choose_video : R.string.choose_image),
                activity.getString(video ? R.string.record_video : R.string.take_photo)};
        dialog = new AlertDialog.Builder(activity).setTitle(task.title).setItems(options, (d, which) -> {
            if (which == 0) {
                activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(video ? "video/*" : "image/*"), video ? 5 : 4);
            } else {
                File file = new File(activity.getCacheDir(), "task" + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
                AppHelper.capturedFileUri = Uri.fromFile(file);
                activity.startActivityForResult(new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".android.fileprovider", file)), video ? 7 : 6);
            }
        }).create();
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }
}
