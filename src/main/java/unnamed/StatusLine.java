/*
 * Formats an HTTP status line when built from a protocol, code and reason. The other two
 * constructors only set a type tag, so toString falls back to Object's form. For example,
 * HTTP_1_1, 404 and "Not Found" give "HTTP/1.1 404 Not Found".
 */
package unnamed;

import java.io.Serializable;

import okhttp3.Protocol;

public final class StatusLine {
   // Selects which representation toString produces
   public final int type;
   public int code;
   public Serializable reason;
   public Object version;

   public StatusLine(Protocol version, int code, String reason) {
      this.type = 2;
      this.version = version;
      this.code = code;
      this.reason = reason;
   }

   @Override
   public String toString() {
      switch (this.type) {
         case 2: {
            StringBuilder builder = new StringBuilder();
            Protocol current = (Protocol)this.version;
            Protocol http10 = Protocol.HTTP_1_0;
            String protocol;
            // Only HTTP_1_0 prints HTTP/1.0; every other protocol, HTTP_2 included, prints
            // HTTP/1.1.
            if (current == http10) {
               protocol = "HTTP/1.0";
            } else {
               protocol = "HTTP/1.1";
            }

            builder = builder.append(protocol);
            return builder.append(' ').append(this.code).append(' ').append((String)this.reason).toString();
         }
         default:
            return super.toString();
      }
   }

   /**
    * Only type is stored; code, reason and version keep their default values.
    */
   public StatusLine(byte marker, int type) {
      this.type = type;
   }

   /**
    * Type 0 with just a code, so toString returns Object's default form.
    */
   public StatusLine(int code) {
      this.type = 0;
      this.code = code;
   }
}
