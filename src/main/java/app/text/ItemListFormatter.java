package app.text;

import java.util.Vector;

// First part of a class that tracks sent items awaiting acknowledgement and collects
// those that have expired.
public class ItemListFormatter {

    public NodeList builder = new NodeList();
    public long ackSeq = -1L; // highest acknowledged sequence number
    public long lastSeq = -1L;
    public long nextDeadline = 0L; // earliest expiry time of the items still waiting
    public long lastPollTime = 0L;
    public Connection connection = null;
    public Vector sentList = new Vector<>();
    public Vector expired = new Vector<>(); // non-acknowledged expired cells

    /**
     * Construct an empty ItemListFormatter.
     */
    public ItemListFormatter(Connection conn) {
        this.connection = conn;
    }

    /**
     * Returns true if there are un-acknowledged cells in the window.
     */
    public boolean hasPending() {
        return builder.list.head != null;
    }

    // Collect items that have expired (have no acknowledged) and return them.
    public Vector collectExpired() {
        expired.clear();
        nextDeadline = 0L;

        // compute the oldest time that we allow
        long interval = Math.max(Math.max(connection.backoff.level, connection.backoff.getBaseDelay()), 1L);
        long oldestTime = System.currentTimeMillis() - interval;

        // lookup un-acknowledged but non-expired items that can be potentially recovered
        // in case the receiver misses an ACK. Patiently wait up to 3 cells between the
        // item and the last received ACK (ackSeq).
        for (DoublyLinkedList.Node node = builder.list.head, prev = null; node != null; node = prev) {
            Item2 obs = (Item2) node.value;
            prev = node.next;

            // at this point we assume packet to be lost, and stop there:
            if (obs.seq > ackSeq) {
                break;
            }

            // only consider non-expired cells as patiently waiting
            if (obs.time > oldestTime) {
                if (ackSeq < obs.seq + 3L) {
                    if (nextDeadline == 0L)
                        nextDeadline = obs.time + interval;
                    else
                        nextDeadline = Math.min(nextDeadline, obs.time + interval);
                    continue;
                }
            }

            // remove that cell
            // - either the obs.time is not greater than the oldest
            // - or the obs.seq is too far behind the acknowledged one
            builder.list.remove(node);
            expired.add(obs);

            // log message
            if (obs.time <= oldestTime) {
                if (connection.log.isDebugEnabled()) {
                    connection.log(StringCipher.decode("",
                            3532, 29, 99) + obs.seq
                            + StringCipher.decode("",
                            3561, 43, 23) + obs.time
                            + StringCipher.decode("",
                            3604, 12, 112) + oldestTime + "");
                }
            } else {
                if (connection.log.isDebugEnabled()) {
                    connection.log(StringCipher.decode("",
                            3616, 29, 109) + obs.seq
                            + StringCipher.decode("",
                            3645, 58, 97) + ackSeq + "");
                }
            }
        }
        return expired;
    }

    public final String joinItems(Vector vector) {
        if (vector == null || vector.size() == 0) {
            return StringDecoder.decodeXor("",
                    3758, 5, 22);
        }

        String result = "";

        for (int i = 0; i < vector.size(); i++) {
            Item2 item = (Item2) vector.get(i);
            if (i > 0) {
                result = result.concat("");
            }
            result = result + "" + item.text;
        }

        return result;
    }
}
