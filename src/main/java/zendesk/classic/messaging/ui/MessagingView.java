/*
 * Turns chat state into a scrolling conversation view. The constructor inflates the layout,
 * connects the RecyclerView to adapter b with a fixed-duration item animator, and wires the input
 * box to a scroller that shares the same RecyclerView, layout manager and adapter. Method a takes
 * a chat state snapshot and maps each of its chat items to an a0_2 cell, which holds a view class,
 * an id, a layout and props. The props depend on each item's neighbours, and the finished list is
 * submitted to b. The same call also posts a delayed task on the progress bar, unless one is
 * already stored, and updates banner c only when the connection state changes.
 */
package zendesk.classic.messaging.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import agents.AgentDetailsMapper;
import app.callbacks2.CartErrorListener;
import conversation.ActionOption;
import conversation.ActionOptionListener;
import conversation.AgentActionOptionsItem;
import conversation.AgentFileItem;
import conversation.AgentImageItem;
import conversation.AgentItem;
import conversation.AgentListItem;
import conversation.AgentMessageItem;
import conversation.Attachment;
import conversation.ChatItem;
import conversation.ConfigProvider;
import conversation.EndUserFileItem;
import conversation.EndUserImageItem;
import conversation.EndUserItem;
import conversation.EndUserTextItem;
import conversation.HandlerHolder;
import conversation.ResponseOptionsItem;
import conversation.SystemItem;
import conversation.UriActionListener;

import zendesk.classic.messaging.AgentDetails;
import zendesk.classic.messaging.ConnectionState;
import zendesk.commonui.AlmostRealProgressBar;
import zendesk.commonui.InsetType;

/**
 * Restricted to the library group. Fields a, b and c are assigned once in the three-argument
 * constructor and are then read by every call to a.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MessagingView extends CoordinatorLayout {

    /**
     * Passed as defStyleAttr by the two-argument constructor, so no theme attribute supplies
     * default styling.
     */
    public static final int d_2 = 0;

    /**
     * Looked up by id zui_progressBar after inflation; a reads its handler d_2 and its
     * pending-task field e.
     */
    public final AlmostRealProgressBar a;
    /**
     * Built from this view, the RecyclerView, the input box and the lost-connection view; a reads
     * its fields e, f and g and overwrites h.
     */
    public final x_2 c;
    /**
     * Set as the RecyclerView's adapter in the constructor; a replaces its contents through
     * submitList on every non-null state.
     */
    public final j b;

    /**
     * Delegates to the two-argument constructor with no attributes, which in turn passes d_2 as
     * the style attribute.
     */
    public MessagingView(@NonNull Context context) {
        this(context, null);
    }

    public MessagingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, d_2);
    }

    public MessagingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation attaches the layout to this view, and it must come before every findViewById
        // below, because those lookups search the children it adds.
        LayoutInflater.from(context).inflate(R.layout.zui_view_messaging, this, true);
        a = findViewById(R.id.zui_progressBar);

        final i differ = new i();
        // The adapter is created from the i instance and kept in field b, so later calls to a can
        // submit lists to the same adapter the RecyclerView displays.
        b = new j(differ);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        final RecyclerView recyclerView = findViewById(R.id.zui_recycler_view);
        zendesk.commonui.m.b(recyclerView, InsetType.TOP);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(b);

        // Stacked response option cells are never kept in the recycled view pool.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(R.layout.zui_cell_response_options_stacked, 0);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // All four animator durations are 300 ms, and change animations are turned off, so a
        // changed item is rebound in place rather than cross-faded.
        itemAnimator.setAddDuration(300);
        itemAnimator.setChangeDuration(300);
        itemAnimator.setRemoveDuration(300);
        itemAnimator.setMoveDuration(300);
        itemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(itemAnimator);

        final InputBox inputBox = findViewById(R.id.zui_input_box);
        // Uses the same inputBox and recyclerView that are wired to the scroller below, so the
        // banner and the scroller act on one shared pair of views.
        c = new x_2(this, recyclerView, inputBox, findViewById(R.id.zui_lost_connection_view));
        // The scroller shares the layout manager and adapter b with the RecyclerView; it is then
        // registered twice, as a layout-change listener and inside the input box's list h.
        final r0_2 scroller = new r0_2(recyclerView, layoutManager, b);
        inputBox.addOnLayoutChangeListener(new p0_2(scroller, inputBox));
        inputBox.h.add(new com.hbb20.d(scroller, 6));
    }

    /**
     * The parameter c hides the field c, so inside this method c is the ConfigProvider and the
     * banner is reached as this.c. A null chatState returns at once, leaving the list, progress
     * bar and banner untouched. appSession must be non-null whenever chatState.a is non-null,
     * because its fields are read with no check.
     */
    public final void a(l0_2 chatState, d0_2 appSession, com.squareup.picasso.w_2 picasso, ConfigProvider c, HandlerHolder uiHandler) {
        if (chatState == null) {
            return;
        }

        final List<ChatItem> items = chatState.a;
        final k0_2 details = chatState.c;
        final UriActionListener uriActionListener = chatState.f;

        final List<a0_2> messagingItems;

        // Every typing cell built here carries this same static id, both on the c0_2 item and on
        // its a0_2 cell.
        final String typingCellId = d0_2.h;

        if (items == null) {
            // A null item list submits an empty list, which clears the adapter; the progress bar
            // and banner are still updated below.
            messagingItems = Collections.emptyList();
        } else {
            // The returned list must accept add, because the typing item may be appended to it
            // next.
            final List<ChatItem> filteredItems = app.helpers.TokenAndNetworkHelpers.f(items);
            // The typing item is appended only when details exist and details.a is true. When
            // details.b is null, d0_2.i supplies the agent. The item goes last, so it also takes
            // part in the neighbour computation.
            if (details != null && details.a) {
                AgentDetails agentDetails = details.b;
                if (agentDetails == null) {
                    agentDetails = d0_2.i;
                }
                Date date = zendesk.chat.a_2.b(appSession.b);
                filteredItems.add(new c0_2(date, typingCellId, agentDetails));
            }

            // Layout properties of each cell depend on its neighbours.
            final f0_2 propsFactory = appSession.a;
            // Holds one e0_2 per entry of filteredItems. The mapping loop reads it at the same
            // index, so the two lists must line up one to one.
            final List<e0_2> occlusion;
            if (app.helpers.TokenAndNetworkHelpers.t(filteredItems)) {
                occlusion = Collections.emptyList();
            } else {
                final List<e0_2> cellProps = new ArrayList<>(filteredItems.size());
                for (int index = 0; index < filteredItems.size(); index++) {
                    final ChatItem previous = index > 0 ? filteredItems.get(index - 1) : null;
                    final ChatItem current = filteredItems.get(index);
                    final ChatItem next = index + 1 < filteredItems.size() ? filteredItems.get(index + 1) : null;
                    // QUERY items never join a group: both continuesPrevious and the last-in-group
                    // test require a type other than QUERY.
                    final MessagingCellPropsFactory$InteractionType type = f0_2.a(current);
                    final MessagingCellPropsFactory$InteractionType query = MessagingCellPropsFactory$InteractionType.QUERY;

                    // An item continues the one before it when both have the same interaction type
                    // and, if both are agent items, the same agent id. Two consecutive items from
                    // different agents therefore start separate groups.
                    final boolean continuesPrevious = type != query
                            && previous != null
                            && type == f0_2.a(previous)
                            && (!(current instanceof AgentItem)
                            || !(previous instanceof AgentItem)
                            || ((AgentItem) current).agentDetails.getAgentId()
                            .equals(((AgentItem) previous).agentDetails.getAgentId()));
                    // Worked example, where f0_2.a gives T for two agent items from agent X and U
                    // for a following end-user item. Item 0 has no previous item, so it gets 0.
                    // Item 1 matches item 0's type and agent, so it gets 8. Item 2 has a different
                    // type from item 1, so it gets 0.
                    final int firstInGroupVisibility = continuesPrevious ? 8 : 0;

                    int bottomSpacing = propsFactory.a;
                    // A SystemItem as the next item keeps spacing a even when its type differs.
                    // Only the last item, or a type change to a non-system item, switches to b. In
                    // the example, item 0 gets a, while items 1 and 2 get b.
                    if (next == null || (!(next instanceof SystemItem) && type != f0_2.a(next))) {
                        bottomSpacing = propsFactory.b;
                    }

                    int lastInGroupVisibility = 4;
                    // Because && binds tighter than ||, the agent-id clause is the third
                    // alternative: no next item, a different next type, or two agent items with
                    // different ids. In the example, item 0 keeps 4, and items 1 and 2 get 0.
                    if (type != query && (next == null
                            || type != f0_2.a(next)
                            || current instanceof AgentItem
                            && next instanceof AgentItem
                            && !((AgentItem) current).agentDetails.getAgentId()
                            .equals(((AgentItem) next).agentDetails.getAgentId()))) {
                        lastInGroupVisibility = 0;
                    }

                    cellProps.add(new e0_2(firstInGroupVisibility, bottomSpacing, lastInGroupVisibility));
                }
                occlusion = cellProps;
            }

            // Cells are built in item order. The appSession fields are read fresh on each pass,
            // and per-item callbacks use appSession.c and appSession.d rather than the method's c
            // and uiHandler.
            final List<a0_2> builders = new ArrayList<>(filteredItems.size());
            for (int index = 0; index < filteredItems.size(); index++) {
                final ChatItem item = filteredItems.get(index);
                final e0_2 props = occlusion.get(index);
                final g arguments = appSession.e;
                final ConfigProvider itemConfig = appSession.c;
                final HandlerHolder itemHandler = appSession.d;
                final boolean stackedOptions = appSession.g;
                @Nullable a0_2 cell;

                if (item instanceof EndUserItem) {
                    if (item instanceof EndUserTextItem) {
                        final EndUserTextItem messageItem = (EndUserTextItem) item;
                        // Each end-user cell wraps its item in a CartErrorListener with the
                        // session config and handler. An EndUserItem of any other subtype gets no
                        // cell.
                        cell = new a0_2(
                                EndUserMessageView.class,
                                messageItem.id,
                                R.layout.zui_cell_end_user_message,
                                new n(
                                        messageItem.id,
                                        props,
                                        messageItem.status,
                                        new CartErrorListener(
                                                itemConfig,
                                                messageItem,
                                                itemHandler
                                        ),
                                        messageItem.message
                                )
                        );
                    } else if (item instanceof EndUserImageItem) {
                        final EndUserImageItem imageItem = (EndUserImageItem) item;
                        cell = new a0_2(
                                EndUserImageCellView.class,
                                imageItem.id,
                                R.layout.zui_cell_end_user_image_view,
                                new m(
                                        imageItem.id,
                                        props,
                                        imageItem.status,
                                        new CartErrorListener(
                                                itemConfig,
                                                imageItem,
                                                itemHandler
                                        ),
                                        imageItem.attachment,
                                        imageItem.failureReason,
                                        uriActionListener,
                                        picasso
                                )
                        );
                    } else if (item instanceof EndUserFileItem) {
                        final EndUserFileItem fileItem = (EndUserFileItem) item;
                        cell = new a0_2(
                                EndUserFileCellView.class,
                                fileItem.id,
                                R.layout.zui_cell_end_user_file_view,
                                new l(
                                        fileItem.id,
                                        props,
                                        fileItem.status,
                                        new CartErrorListener(
                                                itemConfig,
                                                fileItem,
                                                itemHandler
                                        ),
                                        fileItem.attachment,
                                        fileItem.failureReason,
                                        uriActionListener
                                )
                        );
                    } else {
                        cell = null;
                    }
                } else if (item instanceof AgentItem) {
                    final AgentItem itemB = (AgentItem) item;
                    if (itemB instanceof AgentListItem) {
                        // Items of this kind are not rendered and are skipped.
                        new ArrayList<>();
                        cell = null;
                    }
                    // This is a separate if rather than an else-if, so cell is decided again by
                    // the chain below. An AgentListItem that matches none of these subtypes
                    // reaches the final else and stays null. The subtype checks run in order, so
                    // an item that matches several branches takes the first one.
                    if (itemB instanceof AgentActionOptionsItem) {
                        final AgentActionOptionsItem actionItem = (AgentActionOptionsItem) itemB;
                        final List<a_2> actions = new ArrayList<>();
                        final List<ActionOption> quickReplies = actionItem.options;
                        final AgentDetails agentDetails = actionItem.agentDetails;
                        // Each option becomes one a_2 keyed by its id, with its own listener bound
                        // to the session config and handler. The options list must be non-null, or
                        // the for-each throws.
                        for (ActionOption confActionFields : quickReplies) {
                            final String optionId = confActionFields.id;
                            final ActionOptionListener keys = new ActionOptionListener(itemConfig, itemHandler, confActionFields);
                            actions.add(new a_2(optionId, keys));
                        }
                        final String bodyText = actionItem.message;
                        final String agentName = agentDetails.getAgentName();
                        final boolean isBot = agentDetails.isBot();
                        // agentDetails must be non-null here and in the branches below, because
                        // its name and bot flag are read directly.
                        final b_2 params = new b_2(bodyText, agentName, isBot, props, actions, true, AgentDetailsMapper.map(agentDetails), arguments);
                        cell = new a0_2(
                                ActionOptionsView.class,
                                actionItem.id,
                                R.layout.zui_cell_action_options,
                                params
                        );
                    } else if (itemB instanceof AgentImageItem) {
                        final AgentImageItem imageItem = (AgentImageItem) itemB;
                        final Attachment attachment = imageItem.attachment;
                        final AgentDetails agentDetails = imageItem.agentDetails;
                        final String agentName = agentDetails.getAgentName();
                        final boolean isBot = agentDetails.isBot();
                        final d param = new d(picasso, props, attachment, agentName, isBot, AgentDetailsMapper.map(agentDetails), arguments);
                        cell = new a0_2(
                                AgentImageCellView.class,
                                imageItem.id,
                                R.layout.zui_cell_agent_image_view,
                                param
                        );
                    } else if (itemB instanceof AgentFileItem) {
                        final AgentFileItem fileItem = (AgentFileItem) itemB;
                        final Attachment attachment = fileItem.attachment;
                        final AgentDetails agentDetails = fileItem.agentDetails;
                        final String agentName = agentDetails.getAgentName();
                        final boolean isBot = agentDetails.isBot();
                        final c_2 param = new c_2(attachment, props, agentName, isBot, AgentDetailsMapper.map(agentDetails), arguments);
                        cell = new a0_2(
                                AgentFileCellView.class,
                                fileItem.id,
                                R.layout.zui_cell_agent_file_view,
                                param
                        );
                    } else if (itemB instanceof c0_2) {
                        final AgentDetails agentDetails = ((c0_2) itemB).agentDetails;
                        final String agentName = agentDetails.getAgentName();
                        final boolean isBot = agentDetails.isBot();
                        final a1_2 typingProps = new a1_2(props, agentName, isBot, AgentDetailsMapper.map(agentDetails), arguments);
                        // The typing cell uses typingCellId rather than an item id, so every
                        // render produces it under the same id.
                        cell = new a0_2(
                                TypingIndicatorView.class,
                                typingCellId,
                                R.layout.zui_cell_typing_indicator,
                                typingProps
                        );
                    } else if (itemB instanceof AgentMessageItem) {
                        final AgentMessageItem messageItem = (AgentMessageItem) itemB;
                        final String messageText = messageItem.message;
                        final AgentDetails agentDetails = messageItem.agentDetails;
                        final String agentName = agentDetails.getAgentName();
                        final boolean isBot = agentDetails.isBot();
                        final e messageProps = new e(props, messageText, agentName, isBot, AgentDetailsMapper.map(agentDetails), arguments);
                        cell = new a0_2(
                                AgentMessageView.class,
                                messageItem.id,
                                R.layout.zui_cell_agent_message_view,
                                messageProps
                        );
                    } else {
                        cell = null;
                    }
                } else if (item instanceof ResponseOptionsItem) {
                    final ResponseOptionsItem responseItem = (ResponseOptionsItem) item;
                    final b0_2 callbacks = new b0_2(
                            itemConfig,
                            itemHandler,
                            responseItem);
                    final x0_2 params = new x0_2(responseItem.options, callbacks, props);
                    // appSession.g picks the stacked layout, which is the one the constructor
                    // keeps out of the recycled view pool. Both layouts receive the same x0_2
                    // params.
                    cell = stackedOptions ?
                            new a0_2(
                                    StackedResponseOptionsView.class,
                                    responseItem.id,
                                    R.layout.zui_cell_response_options_stacked,
                                    params
                            )
                            : new a0_2(
                            ResponseOptionsView.class,
                            responseItem.id,
                            R.layout.zui_cell_response_options,
                            params
                    );
                } else if (item instanceof SystemItem) {
                    final SystemItem systemItem = (SystemItem) item;
                    cell = new a0_2(
                            SystemMessageView.class,
                            systemItem.id,
                            R.layout.zui_cell_system_message,
                            new y0_2(props, systemItem.message)
                    );
                } else {
                    cell = null;
                }

                // Skipped items leave builders shorter than filteredItems. Their props were still
                // computed above, so they still act as neighbours when grouping the cells that are
                // shown.
                if (cell != null) {
                    builders.add(cell);
                }
            }
            messagingItems = builders;
        }

        // Submitted on every call, including the empty list built for null items.
        b.submitList(messagingItems);

        AlmostRealProgressBar progressBar = this.a;
        Handler handler = progressBar.d_2;
        // A new task is created and posted on the bar's handler with a 200 ms delay only while
        // field e is null. While e holds a task, repeated calls post nothing.
        if (progressBar.e == null) {
            progressBar.e = new com.bumptech.glide.j(progressBar, 13);
            handler.postDelayed(progressBar.e, 200L);
        }

        ConnectionState connectionState = chatState.d;
        x_2 connectionBanner = this.c;
        View retry = connectionBanner.f;
        TextView label = connectionBanner.e;
        // getAndSet stores the new state and returns the old one, so the switch runs only on a
        // change. Repeating a state leaves the label and retry view as they are. A null state that
        // differs from the stored one reaches the switch, which throws NullPointerException.
        if (connectionBanner.g.getAndSet(connectionState) != connectionState) {
            switch (connectionState) {
                // RECONNECTING, UNREACHABLE and FAILED all call b() after setting the label.
                // FAILED alone makes the retry view visible, and UNREACHABLE shares FAILED's label
                // but keeps retry gone.
                case RECONNECTING:
                    label.setText(R.string.zui_label_reconnecting);
                    retry.setVisibility(View.GONE);
                    connectionBanner.b();
                    break;
                case UNREACHABLE:
                    label.setText(R.string.zui_label_reconnecting_failed);
                    retry.setVisibility(View.GONE);
                    connectionBanner.b();
                    break;
                case FAILED:
                    label.setText(R.string.zui_label_reconnecting_failed);
                    retry.setVisibility(View.VISIBLE);
                    connectionBanner.b();
                    break;
                // These three states set neither the label nor the retry view; they only call a().
                case CONNECTING:
                case CONNECTED:
                case DISCONNECTED:
                    connectionBanner.a();
                    break;
                default:
                    break;
            }
        }
        // Replaced on every call that gets past the null check, even when the state is unchanged.
        // It uses the ConfigProvider parameter c, not the banner field.
        connectionBanner.h = new h0_2(c, uiHandler);
    }

}
