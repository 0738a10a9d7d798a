package app.text;

import java.util.Vector;

public class ItemListFormatter {

    public NodeList builder = new NodeList();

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
