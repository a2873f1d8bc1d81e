/*
 * Checks a JTextField's text as an angle in degrees from 0 to a limit that depends on a shape, on
 * Enter and on focus gain or loss. A number in range is reformatted with US symbols and one to
 * three decimals, and anything else empties the field. The public fields describe the shape, and
 * the limit is recomputed from them on every check.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

class ExitValidator9 extends FocusAdapter implements ActionListener {
	
    public int select = 1;
    public double widthX = 95.;
    public double widthY = 95.;
    public double radius = 50.;
    public double depth = 50.;
    private double width = 95.;
    private double anglemax =45.;
	public ExitValidator9() {
		super();
	}

	public void actionPerformed(ActionEvent e) {
		validate((JTextField) e.getSource());
	}
	
	public void focusGained(FocusEvent e) {
		validate((JTextField) e.getSource());
		((JTextField) e.getSource()).selectAll();
	}
	
	public void focusLost(FocusEvent e) {
		validate((JTextField) e.getSource());
	}
    
	private void validate(JTextField field) {
		DecimalFormat f = new DecimalFormat("###0.0##", new DecimalFormatSymbols(Locale.US));
	    // upper limit of the angle in degrees, depending on the selected shape
	    if(select==1){
	    	// Shape 1 takes the narrower of widthX and widthY, and the limit is atan(width/depth)
	    	// in degrees, capped at 45. Example: widths 95 and 80 with depth 100 give atan(0.8) ≈
	    	// 38.66°.
	    	if(widthX<=widthY)  width = widthX;
	    	else                width = widthY;
	    	if(width >= depth) anglemax = 45.0;
	    	else anglemax = Math.atan(width/depth)*180.0/Math.PI;
	    }
	    // Shape 2 uses radius the same way. Any other select keeps the previous anglemax, which
	    // starts at 45.
	    if(select==2){
	    	if(radius >= depth) anglemax = 45.0;
	    	else anglemax = Math.atan(radius/depth)*180.0/Math.PI;
	    }
	    try {
			double heat = Double.parseDouble(field.getText());
			// The limit is compared after formatting, so typing the displayed value, such as
			// 38.66, is accepted.
			if (!(heat >= 0. && heat <= Double.parseDouble(f.format(anglemax)))) {
			    field.setText("");
			} else {
			    field.setText(f.format(heat));
			}
	    } catch (NumberFormatException e) {
		field.setText("");
	    }
	}
}
