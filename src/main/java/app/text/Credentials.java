/*
 * Holds a user name, a password and a domain as text buffers, plus a remember flag; they are set
 * one by one or all at once through the four-argument constructor.
 */
package app.text;

public class Credentials extends BaseHolder {
   public TextBuffer2 domain = new TextBuffer2();
   public TextBuffer2 password = new TextBuffer2();
   public boolean remember = false;
   public TextBuffer2 user = new TextBuffer2();

   public Credentials() {
   }

   public Credentials(String user, String password, boolean remember, String domain) {
      this.user.setText(user);
      this.password.setText(password);
      this.domain.setText(domain);
      this.remember = remember;
   }
}
