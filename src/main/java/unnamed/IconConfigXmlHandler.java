/*
 * SAX handler that takes each element whose first attribute is non-empty and parses that attribute
 * as an integer. It uses the whole value for cut_as_base_icon_f and all but the last character for
 * every other element; a non-numeric value throws NumberFormatException out of the parse.
 */
package unnamed;

import android.text.TextUtils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class IconConfigXmlHandler extends DefaultHandler {

   @Override
   public final void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
      super.startElement(uri, localName, qName, attributes);
      // getValue(0) returns null for an element with no attributes, and TextUtils.isEmpty treats
      // that as empty.
      String value = attributes.getValue(0);
      if (!TextUtils.isEmpty(value)) {
         if ("cut_as_base_icon_f".equals(qName)) {
            Integer.parseInt(value);
         } else {
            // other values carry a one-character suffix
            Integer.parseInt(value.substring(0, value.length() - 1));
            if (!"add_base_icon_and_app_icon_zoom_down".equals(qName) && !"add_mask_icon_and_special_app_icon_zoom".equals(qName) && !"add_mask_icon_and_square_app_icon_zoom".equals(qName) && !"add_mask_icon_and_circle_app_icon_zoom".equals(qName)) {
               "cut_as_base_icon_and_circle_app_icon_need_zoom_up".equals(qName);
            }
         }
      }

   }
}
