package app.text;

public class NameValueEntry extends BaseHolder {
    public static final int DEFAULT_FLAG = 0x00;
    public String name;
    public String value;
    public String domain;
    public String key;
    public String group;
    public boolean secure;
    public boolean visible;

    public NameValueEntry(){
        this("","","","","",false,true);
    }

    public NameValueEntry( String name,  String value,  String domain, String key,
                           String group, boolean secure, boolean visible) {
          this.name = name;
          this.value = value;
          this.domain = domain;
          this.key = key;
          this.group = group;
          this.secure = secure;
          this.visible = visible;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    // A plain string matches an entry by its name alone.
    @Override
    public boolean equals(Object o) {

        if (o instanceof String){
            return name.equals((String)o);
        }else if (o instanceof NameValueEntry){

            NameValueEntry nameValueEntry = ((NameValueEntry)o);

            return (name.equals(nameValueEntry.name) && key.equals(nameValueEntry.key) && group.equals(nameValueEntry.group));

        }else
            return super.equals(o);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name+"="+value;
    }

}
