import java.awt.Color;
import javax.swing.JTextArea;

final class toolHparaPanel {
    
    private int  	 gentenSelect;//選択された原点座標
    private double  haniX;
  	private double  haniY;
  	private double  haniZ;
  	
  	// 範囲の最小値と最大値
  	private double  Xmin; // X座標の最小値
  	private double  	Xmax; // X座標の最大値
  	private double  	Ymin;
  	private double  	Ymax;
  	private double  	Zmin;
  	private double  	Zmax;

    
  
    //範囲内なら白、範囲外または数値でない場合はピンク
    private final void  toolParaHvalidate(JTextArea textArea) { 
					    	
					    	try {
					            double d= Double. parseDouble(textArea.getText());
					            if (d >= -1000 && d <= 500) {
					            	textArea.setBackground(Color.white);
					            }
					            else {
					            	textArea.setBackground(Color.pink); 
					            	}
					            } 
					        catch (NumberFormatException ee) {
					        	 textArea.setBackground(Color.pink); 
					        	 }
				        
		    	}
	private final void toolParaLvalidate(JTextArea textArea) { 					    	
					 	    	try {
							        double d= Double. parseDouble(textArea.getText());
							        if (d >= 0 && d <= 500) {
							        	textArea.setBackground(Color.white);}
							        else {
							        	textArea.setBackground(Color.pink);}
							     } catch (NumberFormatException ee)
							 
							     {textArea.setBackground(Color.pink);}
				  
  }
	
	private final void kikaiGvalidate(JTextArea textArea) { 					    	
 	    	try 
 	    	{
 	        textArea.setBackground(Color.white);
 	        } catch (NumberFormatException ee)
 	        {textArea.setBackground(Color.pink);}
	  
}
	
	
	private final void workhaniXvalidate(JTextArea textArea) { 					    	
			  	    	
	    	if(gentenSelect == 1) {//左奥
	    		Xmin = haniX * (-1);
				Xmax = 0;
				}
	    	else if(gentenSelect == 2) {//中央
	    		Xmin=  haniX * (-0.5);
	    		Xmax= haniX * 0.5 ;
	    		
	    		}
	    	else if(gentenSelect == 3) {//右奥
	    		Xmin= 0;
	    		Xmax= haniX;
	    		}
	    	
	    	
            try 
     	    	{double d= Double. parseDouble(textArea.getText());
     	        
     	    	if((d >= Xmin ) && (d <= Xmax)) {
     	        	textArea.setBackground(Color.white);
     	        	}
     	        
     	        else {
     	        	textArea.setBackground(Color.pink);
     	        	}
     	        } 
     	        catch (NumberFormatException ee)
     	        {textArea.setBackground(Color.pink);
     	        	} 
	    
	  
	
} 
	private final void workhaniYvalidate(JTextArea textArea) { 					    	
 	    	   	    	
	//ユーザーの入力を取得するの都度ごとに変更される値です
		// 原点が奥の場合の範囲
		Ymin = haniY * (-1);
		Ymax = 0;
		
               try 
        	    	{double d= Double. parseDouble(textArea.getText());
        	        
        	    	if((d >= Ymin ) && (d <= Ymax)) {
        	        	textArea.setBackground(Color.white);
        	        	}
        	        
        	        else {
        	        	textArea.setBackground(Color.pink);
        	        	}
        	        } 
        	        catch (NumberFormatException ee)
        	        {textArea.setBackground(Color.pink);
        	         	}
		    
	      			
	
} 
	private final void workhaniZvalidate(JTextArea textArea) { 					    	
	    	
		Zmin = haniZ * (-1);
	     
		  try 
   	    	{double d= Double. parseDouble(textArea.getText());
   	        
   	    	if((d >= Zmin ) && (d <= Zmax)) {
   	        	textArea.setBackground(Color.white);
   	        	}
   	        
   	        else {
   	        	textArea.setBackground(Color.pink);
   	        	}
   	        } 
   	        catch (NumberFormatException ee)
   	        {textArea.setBackground(Color.pink);
   	         	}
  	  
		
		    	}
	
	private final void kakoustartZvalidate(JTextArea textArea) { 					    	
    	
		Zmin = haniZ * (-1);
	     
		  try 
   	    	{double d= Double. parseDouble(textArea.getText());
   	        
   	    	if((d >= Zmin ) && (d <= Zmax)) {
   	        	textArea.setBackground(Color.white);
   	        	}
   	        
   	        else {
   	        	textArea.setBackground(Color.pink);
   	        	}
   	        } 
   	        catch (NumberFormatException ee)
   	        {textArea.setBackground(Color.pink);
   	         	}
  	  
		
		    	}
	private final void allBlockTvalidate(JTextArea textArea) { 					    	
	    	
		  try 
   	    	{double d= Double. parseDouble(textArea.getText());
   	        
   	    	if((d >= 0.01 ) && (d <= 0.5)) {
   	        	textArea.setBackground(Color.white);
   	        	}
   	        
   	        else {
   	        	textArea.setBackground(Color.pink);
   	        	}
   	        } 
   	        catch (NumberFormatException ee)
   	        {textArea.setBackground(Color.pink);
   	         	}
		
		    	}
	private final void dxfstepAvalidate(JTextArea textArea) { 					    	
    	
		  try 
   	    	{double d= Double. parseDouble(textArea.getText());
   	        
   	    	if((d >= 0.05 ) && (d <= 5)) {
   	        	textArea.setBackground(Color.white);
   	        	}
   	        
   	        else {
   	        	textArea.setBackground(Color.pink);
   	        	}
   	        } 
   	        catch (NumberFormatException ee)
   	        {textArea.setBackground(Color.pink);
   	         	}
		
		    	}
	private final void circleioRvalidate(JTextArea textArea) { 					    	
    	
		  try 
   	    	{double d= Double. parseDouble(textArea.getText());
   	       
   	    	if((d >= 	1.0 ) && (d <= 3)) {
   	        	textArea.setBackground(Color.white);
   	        	}
   	        
   	        else {
   	        	textArea.setBackground(Color.pink);
   	        	}
   	        } 
   	        catch (NumberFormatException ee)
   	        {textArea.setBackground(Color.pink);
   	         	}
		
		    	}
	private final void floatZvalidate(JTextArea textArea) { 					    	
    	

		  try 
   	    	{ 
			double d= Double. parseDouble(textArea.getText());
   	        
   	    	if((d >= 0 ) && (d <= 0.5)) {
   	        	textArea.setBackground(Color.white);
   	        	}
   	        
   	        else {
   	        	textArea.setBackground(Color.pink);
   	        	}
   	        } 
   	        catch (NumberFormatException ee)
   	        {textArea.setBackground(Color.pink);
   	         	}
			
			    	}
	private final void Fvalidate(JTextArea textArea) { 					    	
    	
		  try 
   	    	{double d= Double. parseDouble(textArea.getText());
   	        
   	    	if((d >= 0 ) && (d <= 1000)) {
   	        	textArea.setBackground(Color.white);
   	        	}
   	        
   	        else {
   	        	textArea.setBackground(Color.pink);
   	        	}
   	        } 
   	        catch (NumberFormatException ee)
   	        {textArea.setBackground(Color.pink);
   	         	}
		
		    	}

}
