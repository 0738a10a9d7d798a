/*
 * Tracks a channel's index, a running sequence counter and an entry opened from the shared
 * ChannelState.states lookup; reset marks the channel done and restarts the counter.
 */
package app.text;

public class Channel
{
    public int index;
    public ChannelState entry;
    public boolean done;
    public long sequence;
    public boolean checked;

    public Channel()
    {
        done = false;
        sequence = 0L;
        checked = true;
    }

    public long nextSequence()
    {
        // This post-increments, so the first call after construction or reset returns 0.
        return sequence++;
    }

    public void load(int i)
        throws Exception
    {
        boolean flag = checked;
        ChannelState channelstate = (ChannelState)ChannelState.states.get(new Integer(i));
        // An index with no registered state leaves entry null rather than throwing.
        entry = channelstate == null ? null : channelstate.open(flag);
    }

    public void setIndex(int i)
    {
        index = i;
    }

    public void reset()
    {
        done = true;
        sequence = 0L;
    }
}
