/*
 * Checks a decimal typed into a Swing text field on Enter, focus gain and focus loss, keeping it
 * between 5 and half the smaller public dimension minus 5. The limit is recomputed from both
 * fields on each event. Accepted text is rewritten with one to three decimals, and other text is
 * cleared; focus gain then selects everything.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

class ExitValidator73 extends FocusAdapter implements ActionListener {
  public double widthXX = 200;
  public double widthYY = 200;
  /**
   * This is overwritten before every comparison, so its starting value is never used for the
   * limit.
   */
  private double width=200;
  public ExitValidator73() {
    super();
  }
  // テキストフィールド上でエンターキーを押した場合のアクション
  public void actionPerformed(ActionEvent event) {
    validate((JTextField) event.getSource());
  }

  // フィールドがフォーカスを得た場合のアクション
  public void focusGained(FocusEvent event) {
    validate((JTextField) event.getSource());
    JTextField obj = (JTextField) event.getSource();
    obj.selectAll();
  }

  // フィールドがフォーカス失った場合のアクション
  public void focusLost(FocusEvent event) {
    validate((JTextField) event.getSource());
  }
  // テキストの値検証
  private void validate(JTextField textField) {
    try {
      DecimalFormat dformat = new DecimalFormat("###0.0##", new DecimalFormatSymbols(Locale.US));
      double angl = Double.parseDouble(textField.getText());
      // The smaller of the two widths is used, and widthXX wins when they are equal.
      if(widthXX<=widthYY) width=widthXX ;
  	  else width=widthYY;
      // The upper limit is rounded to three decimals before the comparison: with both widths at
      // 200 it is 95.0, and with 120.5 and 200 it is 55.25.
      if (angl >= 5.0 && angl <= Double.parseDouble(dformat.format(width/2.0-5.0))) {
        textField.setText(dformat.format(angl));
      } else {
        textField.setText("");
      }
    } catch (NumberFormatException numberFormatException) {
      textField.setText("");
    }
  }
}
