import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;

//-------------------------------------------
final class HighlightCursorTextArea extends JTextArea implements ActionListener, MouseListener{

	public final void ncProCheck(int g41,int g43,int m30){
		try{
			adresButtonColorReset();
			G17B.setBackground(null);G54B.setBackground(null);G92B.setBackground(null);G28B.setBackground(null);
			G90B.setBackground(null);G91B.setBackground(null);G98B.setBackground(null);G99B.setBackground(null);
			G00B.setBackground(null);G01B.setBackground(null);G02B.setBackground(null);G03B.setBackground(null);
			G80B.setBackground(null);G73B.setBackground(null);G40B.setBackground(null);G41B.setBackground(null);
			G42B.setBackground(null);G49B.setBackground(null);G43B.setBackground(null);G44B.setBackground(null);
			M03B.setBackground(null);M05B.setBackground(null);M08B.setBackground(null);M09B.setBackground(null);
			M06B.setBackground(null);M98B.setBackground(null);M99B.setBackground(null);M00B.setBackground(null);
			M01B.setBackground(null);M02B.setBackground(null);M30B.setBackground(null);
			XB.setBackground(null);YB.setBackground(null);ZB.setBackground(null);IB.setBackground(null);
			JB.setBackground(null);KB.setBackground(null);
			UB.setBackground(null);VB.setBackground(null);WB.setBackground(null);
			CB.setBackground(null);DB.setBackground(null);HB.setBackground(null);
			SB.setBackground(null);FB.setBackground(null);
			LB.setBackground(null);NB.setBackground(null);OB.setBackground(null);
			PB.setBackground(null);QB.setBackground(null);RB.setBackground(null);
			TB.setBackground(null);GB.setBackground(null);MB.setBackground(null);
			AB.setBackground(null);BB.setBackground(null);EB.setBackground(null);

			conmaB.setBackground(null);

			nd=0;
			G54Array[0]=g54g59ini;G92Array[0]=0;G17Array[0]=17;G90Array[0]=g90g91ini;G00Array[0]=g00g01ini;G98Array[0]=g98g99ini;G80Array[0]=80;
			G40Array[0]=40;G49Array[0]=49;
			M03Array[0]=5;M08Array[0]=9;M06Array[0]=0;M98Array[0]=99;M00Array[0]=100;M30Array[0]=0;
			G54G59Mode=0;G92Mode=0;G17Mode=0;G90Mode=0;G00Mode=0;G98Mode=0;G80Mode=0;G73G84Mode=0;G40Mode=0;G40CheckMode=0;G49Mode=0;
			M03Mode=0;M03M04Mode=0;M08Mode=0;
			M06Mode=0;M98Mode=0;M00Mode=0;M30Mode=0;
			EOBMode=0;conmaMode=0;conmaCheckMode=false;
			GMode=0;MMode=0;XMode=0;YMode=0;ZMode=0;RMode=0;SMode=0;FMode=0;DMode=0;HMode=0;IMode=0;JMode=0;KMode=0;CMode=0;
			LMode=0;NMode=0;OMode=0;PMode=0;QMode=0;TMode=0;UMode=0;VMode=0;WMode=0;AMode=0;BMode=0;EMode=0;D00Mode=0;H00Mode=0;
			G41G42CancelMode=true;G43G44CancelMode=true;G73CancelMode=true;
			hojyoOL2.setText("0");
			hojyoNL2.setText("0");
			hojyoSL2.setText("0");
			hojyoFL2.setText("0");
			hojyoDL2.setText("0");
			hojyoHL2.setText("0");
			hojyoTL2.setText("0");

			int linestartposition=0,lineendposition=0;

			int cursorPosition = getCaretPosition();


			int lineNumber = getLineOfOffset(cursorPosition);


			linestartposition = getLineStartOffset(lineNumber);


			lineendposition = getLineEndOffset(lineNumber);


			strs3 = getText(linestartposition, lineendposition-linestartposition).split(";",-1);
			int i=-1;
			int caretPosition2=0,caretPositionLine=0;
			while(cursorPosition-linestartposition>caretPosition2){
				i++;
				caretPositionLine=caretPosition2;
				if(strs3.length-1>i){
					caretPosition2=caretPosition2+strs3[i].length()+1;
				}
				else if(getText(lineendposition-1,1).equals(";")){
					caretPosition2=caretPosition2+strs3[i].length()+1;
				}
				else{
					caretPosition2=caretPosition2+strs3[i].length();
				}
			}
			if(i==-1)i=0;
			if(linestartposition-1>=0){
				if(getText().charAt(linestartposition-1)=='\n'){
					caretPositionLine--;
				}
			}
			mojiretu=strs3[i];
			mojiretu=mojiretu.replaceAll(" ","");
			mojiretu=mojiretu.replaceAll("　","");
			mojiretu=mojiretu.replaceAll("	","");
			int start3 = mojiretu.indexOf("(");
			int end3 = mojiretu.lastIndexOf(")");
			if(start3!=-1 && end3!=-1 && start3<end3){
			    mojiretu = mojiretu.replace(mojiretu.substring(start3,end3), "()");
			}
			caretMojiretu=mojiretu;
			caretPosition = mojiretu.length()-1;
			strs2 = getText(0,(linestartposition+caretPositionLine)).split("\n",-1);
			lineCounter = strs2.length-1;


//カレット位置
			while(caretPosition>=0){
				nowData="";
				while(caretPosition>=0 && Character.isDigit(mojiretu.charAt(caretPosition))){
					nowData=mojiretu.charAt(caretPosition)+nowData;
					caretPosition--;
				}
				if(caretPosition>=0){
					// 数値へ変換。
					if(nowData.equals("")){
						nd=0;
					}
					else{
						nd = Integer.parseInt(nowData);
					}

					if(mojiretu.charAt(caretPosition) == 'G'){
						GMode++;
						// スライス。
						// G54 … G59
						if (nd == 54 || nd == 55 || nd == 56 || nd == 57 || nd == 58 || nd == 59) {
							G54Array[G54G59Mode] = nd;
							G54G59Mode++;
						}
						// G92
						else if (nd == 92) {
							G92Array[G92Mode] = nd;
							G92Mode++;
							if(G92Array[0]==92){
								if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
								if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
								if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
							}
						}
						// G28
						else if (nd == 28) {
							G92Array[G92Mode] = nd;
							G92Mode++;
							G00Mode=1;
							if(G92Array[0]==28){
								if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
								if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
								if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
							}
							if(G80Mode==0) G73CancelMode=true;
						}
						// G17 … G19
						else if (nd == 17 || nd == 18 || nd == 19) {
							G17Array[G17Mode] = nd;
							G17Mode++;
						}
						// G90 … G91
						else if (nd == 90 || nd == 91) {
							G90Array[G90Mode] = nd;
							G90Mode++;
						}
						// G0 … G3
						else if (nd == 0 || nd == 1 || nd == 2 || nd == 3) {
							G00Array[G00Mode] = nd;
							G00Mode++;
							if(G80Mode==0) G73CancelMode=true;
						}
						// G98 … G99
						else if (nd == 98 || nd == 99) {
							G98Array[G98Mode] = nd;
							G98Mode++;
						}
						//G80(固定サイクルキャンセル)
						else if (nd == 80) {
							G80Array[G80Mode] = nd;
							G80Mode++;
						}
						//G73,G76,G81,G82,G83,G84（固定サイクル）
						else if (nd == 73 || nd == 76 || nd == 80 || nd == 81 || nd == 82 || nd == 83 || nd == 84) {
							G80Array[G80Mode] = nd;
							G80Mode++;
							if(G73G84Mode==0) G73G84Mode=nd;
							if(G00Mode==0)	G73CancelMode=false;

						}
						// G40(工具径補正) … G41(工具径補正 左) … G42(工具径補正 右)
						else if (nd == 41 || nd == 42 || nd == 40) {
							G40Array[G40Mode] = nd;
							G40Mode++;
							if(D00Mode==0 && nd!=40){
								G41G42CancelMode=false;
								if(caretMojiretu.indexOf('D')==-1)		DB.setForeground(c2);
							}
						}

						// G43(工具長補正 +方向) … G44(工具長補正 -方向) … G49(工具長補正 キャンセル)
						else if (nd == 43 || nd == 44 || nd == 49) {
							G49Array[G49Mode] = nd;
							G49Mode++;
							if(H00Mode==0 && nd!=49){
								G43G44CancelMode=false;
								if(caretMojiretu.indexOf('H')==-1)		HB.setForeground(c2);
							}
						}
					}
					// M:---------------------------------------------------------------------------------------------------------
					else if(mojiretu.charAt(caretPosition) == 'M'){
						MMode++;
						// M3 … M5
						if (nd == 5) {
							M03Array[M03Mode] = nd;
							M03Mode++;
						}
						else if (nd == 3 || nd == 4) {
							M03Array[M03Mode] = nd;
							M03Mode++;
							if(M03M04Mode==0) M03M04Mode=nd;
							if(caretMojiretu.indexOf('S')==-1)		SB.setForeground(c2);
						}
						// M8 … M9
						else if (nd == 8 || nd == 9) {
							M08Array[M08Mode] = nd;
							M08Mode++;
						}
						// M6
						else if (nd == 6) {
							M06Array[M06Mode] = nd;
							M06Mode++;
							if(caretMojiretu.indexOf('T')==-1)		TB.setForeground(c2);
						}
						// M98 … M99
						else if (nd == 98 || nd == 99) {
							M98Array[M98Mode] = nd;
							M98Mode++;
							if(M98Array[0]==98){
								if(caretMojiretu.indexOf('P')==-1)		PB.setForeground(c2);
								if(caretMojiretu.indexOf('L')==-1)		LB.setForeground(c2);
							}
							else if(M98Array[0]==99){
								PB.setForeground(c0);LB.setForeground(c0);
							}
						}
						// M0 … M1
						else if (nd == 0 || nd == 1) {
							M00Array[M00Mode] = nd;
							M00Mode++;
						}
						// M30,M2
						else if (nd == 30 || nd == 2) {
							M30Array[M30Mode] = nd;
							M30Mode++;
						}
					}
					else if(mojiretu.charAt(caretPosition) == 'D'){
						if(nd==0){ D00Mode=1;G41G42CancelMode=true;}
						DMode++;
						hojyoDL2.setText(Integer.toString(nd));
					}
					else if(mojiretu.charAt(caretPosition) == 'H'){
						if(nd==0){ H00Mode=1;G43G44CancelMode=true;}
						HMode++;
						hojyoHL2.setText(Integer.toString(nd));
					}
					else if(mojiretu.charAt(caretPosition) == ';'){EOBMode++;
					}
					// ,
					else if(mojiretu.charAt(caretPosition) == ','){
						conmaMode++;
						if(caretMojiretu.indexOf('C')==-1)		CB.setForeground(c2);
						if(caretMojiretu.indexOf('R')==-1)		RB.setForeground(c2);

						if(GMode>=1){
							GB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(MMode>=1){
							MB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(XMode>=1){
							XB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(YMode>=1){
							YB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(ZMode>=1){
							ZB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(DMode>=1){
							DB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(HMode>=1){
							HB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(SMode>=1){
							SB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(IMode>=1){IB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(JMode>=1){JB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(KMode>=1){KB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(PMode>=1){PB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(QMode>=1){QB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(LMode>=1){LB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(NMode>=1){NB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(OMode>=1){OB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(TMode>=1){TB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(UMode>=1){UB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(VMode>=1){VB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(WMode>=1){WB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(AMode>=1){AB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(BMode>=1){BB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(EMode>=1){EB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}

					}
					else if(mojiretu.charAt(caretPosition) == 'X' ){XMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'Y' ){YMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'Z' ){ZMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'R' ){RMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'S' ){SMode++;
						hojyoSL2.setText(Integer.toString(nd));
					}
					else if(mojiretu.charAt(caretPosition) == 'F' ){FMode++;
						hojyoFL2.setText(Integer.toString(nd));
					}
					else if(mojiretu.charAt(caretPosition) == 'I' ){IMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'J' ){JMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'K' ){KMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'P' ){PMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'Q' ){QMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'L' ){LMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'N' ){NMode++;
						hojyoNL2.setText(Integer.toString(nd));
					}
					else if(mojiretu.charAt(caretPosition) == 'C' ){CMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'O' ){OMode++;
						hojyoOL2.setText(Integer.toString(nd));
					}
					else if(mojiretu.charAt(caretPosition) == 'T' ){TMode++;
						hojyoTL2.setText(Integer.toString(nd));
					}
					else if(mojiretu.charAt(caretPosition) == 'U' ){UMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'V' ){VMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'W' ){WMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'A' ){AMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'B' ){BMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'E' ){EMode++;
					}
				}
				caretPosition--;
			}
			//G40～G42 と同じブロックにある円弧・固定サイクル・工具長補正を警告
			if(G40Mode>=1){
				G40CheckMode=1;
				if(G00Mode>=1 && G73CancelMode){
					if(G00Array[0]==2){
						G02B.setBackground(Color.PINK);
						if(G40Array[0]==40) G40B.setBackground(Color.PINK);
						else if(G40Array[0]==41) G41B.setBackground(Color.PINK);
						else if(G40Array[0]==42) G42B.setBackground(Color.PINK);
						beepSwitch(switchMode);
					}
					else if(G00Array[0]==3){
						G03B.setBackground(Color.PINK);
						if(G40Array[0]==40) G40B.setBackground(Color.PINK);
						else if(G40Array[0]==41) G41B.setBackground(Color.PINK);
						else if(G40Array[0]==42) G42B.setBackground(Color.PINK);
						beepSwitch(switchMode);
					}
					G40CheckMode=0;
				}
				else if(G80Mode>=1){
					if(G80Array[0]==80)	{G80B.setBackground(Color.PINK);beepSwitch(switchMode);}
					else		{G73B.setBackground(Color.PINK);beepSwitch(switchMode);}
					if(G40Array[0]==40)	{G40B.setBackground(Color.PINK);beepSwitch(switchMode);}
					else if(G40Array[0]==41) {G41B.setBackground(Color.PINK);beepSwitch(switchMode);}
					else if(G40Array[0]==42) {G42B.setBackground(Color.PINK);beepSwitch(switchMode);}
					G40CheckMode=0;
				}
				if(G49Mode>=1){
					if(G49Array[0]==43)		{G43B.setBackground(Color.PINK);beepSwitch(switchMode);}
					else if(G49Array[0]==44)		{G44B.setBackground(Color.PINK);beepSwitch(switchMode);}
					else if(G49Array[0]==49)		{G49B.setBackground(Color.PINK);beepSwitch(switchMode);}
					if(G40Array[0]==40)	{G40B.setBackground(Color.PINK);beepSwitch(switchMode);}
					else if(G40Array[0]==41) {G41B.setBackground(Color.PINK);beepSwitch(switchMode);}
					else if(G40Array[0]==42) {G42B.setBackground(Color.PINK);beepSwitch(switchMode);}
					G40CheckMode=0;
				}
			}
			//カンマと同じブロックにあるコードを警告
			if(conmaMode>=1 || strs2[lineCounter].indexOf(',')!=-1){
			conmaCheckMode=true;
				if(G92Mode>=1){
					if(G92Array[0]==92)		{G92B.setBackground(Color.PINK);beepSwitch(switchMode);}
					else if(G92Array[0]==28)		{G28B.setBackground(Color.PINK);beepSwitch(switchMode);}
					conmaB.setBackground(Color.PINK);conmaCheckMode=false;
				}
				if(G00Mode>=1 && G73CancelMode){
					if(G00Array[0]==0){		G00B.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
					else if(G00Array[0]==2)	{G02B.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
					else if(G00Array[0]==3)	{G03B.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
					conmaCheckMode=false;
				}
				else if(G80Mode>=1 && G80Array[0]!=80){		G73B.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);conmaCheckMode=false;}
				if(G49Mode>=1){
					if(G49Array[0]==43)		G43B.setBackground(Color.PINK);
					else if(G49Array[0]==44)		G44B.setBackground(Color.PINK);
					else if(G49Array[0]==49)		G49B.setBackground(Color.PINK);
					conmaB.setBackground(Color.PINK);beepSwitch(switchMode);conmaCheckMode=false;
				}
			}
			//O（プログラム番号）まで前の行を遡り、モーダル状態を調べる
			while(lineCounter>=0&&OMode==0){
				mojiretu = strs2[lineCounter];
				mojiretu=mojiretu.replaceAll(" ","");
				mojiretu=mojiretu.replaceAll("　","");
				mojiretu=mojiretu.replaceAll("	","");
				start3 = mojiretu.indexOf("(");
				end3 = mojiretu.lastIndexOf(")");
				if(start3!=-1 && end3!=-1 && start3<end3){
				    mojiretu = mojiretu.replace(mojiretu.substring(start3,end3), "()");
				}
				caretPosition = mojiretu.length()-1;
				while(caretPosition>=0){
					nowData="";
					while(caretPosition>=0 && Character.isDigit(mojiretu.charAt(caretPosition))){
						nowData=mojiretu.charAt(caretPosition)+nowData;
						caretPosition--;
					}
					if(caretPosition>=0){
						// 数値へ変換。
						if(nowData.equals("")){
							nd=0;
						}
						else{
							nd = Integer.parseInt(nowData);
						}
						if(mojiretu.charAt(caretPosition) == 'G'){
							// スライス。
							// G17 … G19
							if (G17Mode==0 && (nd == 17 || nd == 18 || nd == 19)) {
								G17Array[0] = nd;
								G17Mode=1;
							}
							else if (G54G59Mode==0 && (nd == 54 || nd == 55 || nd == 56 || nd == 57 || nd == 58 || nd == 59)) {
								G54Array[0] = nd;
								G54G59Mode=1;
							}
							// G90 … G91
							else if (G90Mode==0 && (nd == 90 || nd == 91)) {
								G90Array[0] = nd;
								G90Mode=1;
							}
							// G0 … G3
							else if (G00Mode==0 && (nd == 0 || nd == 1 || nd == 2 || nd == 3)) {
								G00Array[0] = nd;
								G00Mode=1;
								if(G80Mode==0) G73CancelMode=true;
								if(G40CheckMode==1&&G73CancelMode){
									if(G00Array[0]==2)	{
										G02B.setBackground(Color.PINK);
										if(G40Array[0]==40) 		G40B.setBackground(Color.PINK);
										else if(G40Array[0]==41) 	G41B.setBackground(Color.PINK);
										else if(G40Array[0]==42) 	G42B.setBackground(Color.PINK);
										beepSwitch(switchMode);
									}
									else if(G00Array[0]==3)	{
										G03B.setBackground(Color.PINK);
										if(G40Array[0]==40) 		G40B.setBackground(Color.PINK);
										else if(G40Array[0]==41) 	G41B.setBackground(Color.PINK);
										else if(G40Array[0]==42) 	G42B.setBackground(Color.PINK);
										beepSwitch(switchMode);
									}
								}

								if(conmaCheckMode && G73CancelMode){
									if(G00Array[0]==0){		G00B.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
									else if(G00Array[0]==2)	{G02B.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
									else if(G00Array[0]==3)	{G03B.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
									conmaCheckMode=false;
								}
							}
							// G98 … G99
							else if (G98Mode==0 && (nd == 98 || nd == 99)) {
								G98Array[0] = nd;
								G98Mode=1;
							}
							//G80(固定サイクルキャンセル),G73,G76,G81,G82,G83,G84（固定サイクル）
							else if (G80Mode==0 && nd == 80) {
								G80Array[0] = nd;
								G80Mode=1;
							}
							else if (!(G80Mode!=0 && G73G84Mode!=0) && (nd == 73 || nd == 76 || nd == 81 || nd == 82 || nd == 83 || nd == 84)) {
								if(G80Mode==0) G80Array[0]=nd;
								G80Mode=1;
								G73G84Mode=nd;
								if(G00Mode==0)	G73CancelMode=false;

								if(G40CheckMode==1&&!G73CancelMode){
									G73B.setBackground(Color.PINK);
									if(G40Array[0]==40) 		G40B.setBackground(Color.PINK);
									else if(G40Array[0]==41) 	G41B.setBackground(Color.PINK);
									else if(G40Array[0]==42) 	G42B.setBackground(Color.PINK);
									beepSwitch(switchMode);
								}

								if(conmaCheckMode && !G73CancelMode){
									G73B.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);
									conmaCheckMode=false;
								}
							}
							// G40(工具径補正) … G41(工具径補正 左) … G42(工具径補正 右)
							else if (G40Mode==0 && (nd == 41 || nd == 42 || nd == 40)) {
								G40Array[0] = nd;
								G40Mode=1;
								if(D00Mode==0 && nd!=40)		G41G42CancelMode=false;
							}
							// G43(工具長補正 +方向) … G44(工具長補正 -方向) … G49(工具長補正 キャンセル)
							else if (G49Mode==0 && (nd == 43 || nd == 44 || nd == 49)) {
								G49Array[0] = nd;
								G49Mode=1;
								if(H00Mode==0 && nd!=49)		G43G44CancelMode=false;
							}
						}
						// M:---------------------------------------------------------------------------------------------------------
						else if(mojiretu.charAt(caretPosition) == 'M'){
							// M3,M4 … M5
							if (M03Mode==0 && nd == 5) {
								M03Array[0] = nd;
								M03Mode=1;
							}
							else if (!(M03Mode!=0 && M03M04Mode!=0) && (nd == 3 || nd == 4)) {
								if(M03Mode==0)M03Array[0]=nd;
								M03Mode=1;
								M03M04Mode=nd;
							}
							// M8 … M9
							else if (M08Mode==0 && (nd == 8 || nd == 9)) {
								M08Array[0] = nd;
								M08Mode=1;
							}
							// M98 … M99
							else if (M98Mode==0 && (nd == 98 || nd == 99)) {
								M98Array[0] = nd;
								M98Mode=1;
							}
						}
						else if(DMode==0 && mojiretu.charAt(caretPosition) == 'D'){
							if(nd==0){ D00Mode=1;G41G42CancelMode=true;}
							DMode=1;
							hojyoDL2.setText(Integer.toString(nd));
						}
						else if(HMode==0 && mojiretu.charAt(caretPosition) == 'H'){
							if(nd==0){ H00Mode=1;G43G44CancelMode=true;}
							HMode=1;
							hojyoHL2.setText(Integer.toString(nd));
						}
						else if(TMode==0 && mojiretu.charAt(caretPosition) == 'T'){
							TMode=1;
							hojyoTL2.setText(Integer.toString(nd));
						}
						else if(SMode==0 && mojiretu.charAt(caretPosition) == 'S'){
							SMode=1;
							hojyoSL2.setText(Integer.toString(nd));
						}
						else if(FMode==0 && mojiretu.charAt(caretPosition) == 'F'){
							FMode=1;
							hojyoFL2.setText(Integer.toString(nd));
						}
						else if(OMode==0 && mojiretu.charAt(caretPosition) == 'O'){
							OMode=1;
							hojyoOL2.setText(Integer.toString(nd));
						}
						else if(NMode==0 && mojiretu.charAt(caretPosition) == 'N'){
							NMode=1;
							hojyoNL2.setText(Integer.toString(nd));
						}
					}
					caretPosition--;
				}
				lineCounter--;
			}
			if(conmaCheckMode&&G00Array[0]==0){
				G00B.setBackground(Color.PINK);beepSwitch(switchMode);conmaB.setBackground(Color.PINK);
			}


//----------------文字切替----------------------------------------------------
//G54
			if(G54Array[0]==54)
				G54B.setText("G54");
			else if(G54Array[0]==55)
				G54B.setText("G55");
			else if(G54Array[0]==56)
				G54B.setText("G56");
			else if(G54Array[0]==57)
				G54B.setText("G57");
			else if(G54Array[0]==58)
				G54B.setText("G58");
			else if(G54Array[0]==59)
				G54B.setText("G59");
			if(G54G59Mode>=2){
				G54B.setBackground(Color.YELLOW);beepSwitch(switchMode);}

//G92
			if(G92Array[0]==0){
				G92B.setForeground(c0);
				G28B.setForeground(c0);
			}
			else if(G92Array[0]==92){
				G92B.setForeground(c1);
				G28B.setForeground(c0);
			}
			else if(G92Array[0]==28){
				G92B.setForeground(c0);
				G28B.setForeground(c1);
			}
			if(G92Mode>=2){
				while(G92Mode-1>=1){
					if(G92Array[G92Mode-1]==92)		G92B.setBackground(Color.YELLOW);
					else if(G92Array[G92Mode-1]==28)		G28B.setBackground(Color.YELLOW);
					G92Mode--;
				}
				beepSwitch(switchMode);
			}

//G17
			if(G17Array[0]==17){
				G17B.setText("G17");
			}
			else if(G17Array[0]==18){
				G17B.setText("G18");
			}
			else if(G17Array[0]==19){
				G17B.setText("G19");
			}
			if(G17Mode>=2){
				G17B.setBackground(Color.YELLOW);beepSwitch(switchMode);}

//G90 … G91
			if(G90Array[0]==90){
				G90B.setForeground(c1);
				G91B.setForeground(c0);

			}
			else if(G90Array[0]==91){
				G90B.setForeground(c0);
				G91B.setForeground(c1);
			}
			if(G90Mode>=2){
				while(G90Mode-1>=1){
					if(G90Array[G90Mode-1]==90)	G90B.setBackground(Color.YELLOW);
					else if(G90Array[G90Mode-1]==91)		G91B.setBackground(Color.YELLOW);
					G90Mode--;
				}
				beepSwitch(switchMode);
			}

//G0 … G3
		if(G80Array[0]==80 || G73CancelMode){

			if(G00Array[0]==0){
				G00B.setForeground(c1);
				G01B.setForeground(c0);
				G02B.setForeground(c0);
				G03B.setForeground(c0);
				if(G73CancelMode){
					G80B.setForeground(c1);	G73B.setForeground(c0);
					if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
					if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
					if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
				}

			}
			else if(G00Array[0]==1){
				G00B.setForeground(c0);
				G01B.setForeground(c1);
				G02B.setForeground(c0);
				G03B.setForeground(c0);
				if(G73CancelMode){
					G80B.setForeground(c1);	G73B.setForeground(c0);
					if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
					if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
					if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
					if(caretMojiretu.indexOf('F')==-1)		FB.setForeground(c2);
				}
			}
			else if(G00Array[0]==2){
				G00B.setForeground(c0);
				G01B.setForeground(c0);
				G02B.setForeground(c1);
				G03B.setForeground(c0);
				if(G73CancelMode){
					G80B.setForeground(c1);	G73B.setForeground(c0);
					if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
					if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
					if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
					if(caretMojiretu.indexOf('F')==-1)		FB.setForeground(c2);

					if(caretMojiretu.indexOf('R')==-1&&caretMojiretu.indexOf('I')==-1&&caretMojiretu.indexOf('J')==-1&&	caretMojiretu.indexOf('K')==-1)		RB.setForeground(c2);

					if((G17Array[0]==17)&&caretMojiretu.indexOf('R')==-1){
						if(caretMojiretu.indexOf('I')==-1)	IB.setForeground(c2);
						if(caretMojiretu.indexOf('J')==-1)	JB.setForeground(c2);
					}
					if((G17Array[0]==18)&&caretMojiretu.indexOf('R')==-1){//G18
						if(caretMojiretu.indexOf('K')==-1)	KB.setForeground(c2);
						if(caretMojiretu.indexOf('I')==-1)	IB.setForeground(c2);
					}
					if((G17Array[0]==19)&&caretMojiretu.indexOf('R')==-1){//G19
						if(caretMojiretu.indexOf('J')==-1)	JB.setForeground(c2);
						if(caretMojiretu.indexOf('K')==-1)	KB.setForeground(c2);
					}
				}
			}
			else if(G00Array[0]==3){
				G00B.setForeground(c0);
				G01B.setForeground(c0);
				G02B.setForeground(c0);
				G03B.setForeground(c1);
				if(G73CancelMode){
					G80B.setForeground(c1);	G73B.setForeground(c0);
					if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
					if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
					if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
					if(caretMojiretu.indexOf('F')==-1)		FB.setForeground(c2);

					if(caretMojiretu.indexOf('R')==-1&&caretMojiretu.indexOf('I')==-1&&caretMojiretu.indexOf('J')==-1&&	caretMojiretu.indexOf('K')==-1)		RB.setForeground(c2);

					if((G17Array[0]==17)&&caretMojiretu.indexOf('R')==-1){//G17
						if(caretMojiretu.indexOf('I')==-1)	IB.setForeground(c2);
						if(caretMojiretu.indexOf('J')==-1)	JB.setForeground(c2);
					}
					if((G17Array[0]==18)&&caretMojiretu.indexOf('R')==-1){//G18
						if(caretMojiretu.indexOf('K')==-1)	KB.setForeground(c2);
						if(caretMojiretu.indexOf('I')==-1)	IB.setForeground(c2);
					}
					if((G17Array[0]==19)&&caretMojiretu.indexOf('R')==-1){//G19
						if(caretMojiretu.indexOf('J')==-1)	JB.setForeground(c2);
						if(caretMojiretu.indexOf('K')==-1)	KB.setForeground(c2);
					}
				}
			}
		}
		else{
			G00B.setForeground(c0);
			G01B.setForeground(c0);
			G02B.setForeground(c0);
			G03B.setForeground(c0);
		}
		if(G00Mode>=2){
			while(G00Mode-1>=1){
				if(G00Array[G00Mode-1]==0)	G00B.setBackground(Color.YELLOW);
				else if(G00Array[G00Mode-1]==1)		G01B.setBackground(Color.YELLOW);
				else if(G00Array[G00Mode-1]==2)		G02B.setBackground(Color.YELLOW);
				else if(G00Array[G00Mode-1]==3)		G03B.setBackground(Color.YELLOW);
				G00Mode--;
			}
			beepSwitch(switchMode);
		}

//G98 … G99
			if(G98Array[0]==98){
				G98B.setForeground(c1);
				G99B.setForeground(c0);
			}
			else if(G98Array[0]==99){
				G98B.setForeground(c0);
				G99B.setForeground(c1);
			}
			if(G98Mode>=2){
				while(G98Mode-1>=1){
					if(G98Array[G98Mode-1]==98)		G98B.setBackground(Color.YELLOW);
					else if(G98Array[G98Mode-1]==99)		G99B.setBackground(Color.YELLOW);
					G98Mode--;
				}
				beepSwitch(switchMode);
			}

//G80 … G73,G76,G81,G82,G83,G84
		if(G80Array[0]!=80 && !G73CancelMode){

			if(G80Array[0]==73){
				G73B.setText("G73");
				G73B.setForeground(c1);
				G80B.setForeground(c2);
				if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
				if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
				if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
				if(caretMojiretu.indexOf('F')==-1)		FB.setForeground(c2);
				if(caretMojiretu.indexOf('R')==-1)		RB.setForeground(c2);
				if(caretMojiretu.indexOf('Q')==-1)		QB.setForeground(c2);
				if(caretMojiretu.indexOf('L')==-1)		LB.setForeground(c2);
			}
			else if(G80Array[0]==76){
				G73B.setText("G76");
				G73B.setForeground(c1);
				G80B.setForeground(c2);
				if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
				if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
				if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
				if(caretMojiretu.indexOf('F')==-1)		FB.setForeground(c2);
				if(caretMojiretu.indexOf('R')==-1)		RB.setForeground(c2);
				if(caretMojiretu.indexOf('Q')==-1)		QB.setForeground(c2);
				if(caretMojiretu.indexOf('L')==-1)		LB.setForeground(c2);
			}
			else if(G80Array[0]==81){
				G73B.setText("G81");
				G73B.setForeground(c1);
				G80B.setForeground(c2);
				if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
				if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
				if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
				if(caretMojiretu.indexOf('F')==-1)		FB.setForeground(c2);
				if(caretMojiretu.indexOf('R')==-1)		RB.setForeground(c2);
				if(caretMojiretu.indexOf('L')==-1)		LB.setForeground(c2);
			}
			else if(G80Array[0]==82){
				G73B.setText("G82");
				G73B.setForeground(c1);
				G80B.setForeground(c2);
				if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
				if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
				if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
				if(caretMojiretu.indexOf('F')==-1)		FB.setForeground(c2);
				if(caretMojiretu.indexOf('R')==-1)		RB.setForeground(c2);
				if(caretMojiretu.indexOf('P')==-1)		PB.setForeground(c2);
				if(caretMojiretu.indexOf('L')==-1)		LB.setForeground(c2);
			}
			else if(G80Array[0]==83){
				G73B.setText("G83");
				G73B.setForeground(c1);
				G80B.setForeground(c2);
				if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
				if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
				if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
				if(caretMojiretu.indexOf('F')==-1)		FB.setForeground(c2);
				if(caretMojiretu.indexOf('R')==-1)		RB.setForeground(c2);
				if(caretMojiretu.indexOf('Q')==-1)		QB.setForeground(c2);
				if(caretMojiretu.indexOf('L')==-1)		LB.setForeground(c2);
			}
			else if(G80Array[0]==84){
				G73B.setText("G84");
				G73B.setForeground(c1);
				G80B.setForeground(c2);
				if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
				if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
				if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
				if(caretMojiretu.indexOf('F')==-1)		FB.setForeground(c2);
				if(caretMojiretu.indexOf('R')==-1)		RB.setForeground(c2);
				if(caretMojiretu.indexOf('L')==-1)		LB.setForeground(c2);
			}
		}
		else{
			G73B.setText("G73");
			G80B.setForeground(c1);	G73B.setForeground(c0);
		}
		if(G80Mode>=2){
			while(G80Mode-1>=1){
				if(G80Array[G80Mode-1]==80)	G80B.setBackground(Color.YELLOW);
				else 	G73B.setBackground(Color.YELLOW);
				G80Mode--;
			}
			beepSwitch(switchMode);
		}
//G40…G41…G42…G43…G44…G49
		if((g41==1&&G41G42CancelMode)||G40Array[0]==40){
			G40B.setForeground(c1);G41B.setForeground(c0);G42B.setForeground(c0);
		}
		else if(G40Array[0]==41){
			G40B.setForeground(c2);G41B.setForeground(c1);G42B.setForeground(c0);
			if(DMode==0)	DB.setForeground(c2);
		}
		else if(G40Array[0]==42){
			G40B.setForeground(c2);G41B.setForeground(c0);G42B.setForeground(c1);
			if(DMode==0)	DB.setForeground(c2);
		}
		if(G40Mode>=2){
			while(G40Mode-1>=1){
				if(G40Array[G40Mode-1]==40)	G40B.setBackground(Color.YELLOW);
				else if(G40Array[G40Mode-1]==41)		G41B.setBackground(Color.YELLOW);
				else if(G40Array[G40Mode-1]==42)		G42B.setBackground(Color.YELLOW);
				G40Mode--;
			}
			beepSwitch(switchMode);
		}
		if((g43==1&&G43G44CancelMode)||G49Array[0]==49){
			G43B.setForeground(c0);G44B.setForeground(c0);G49B.setForeground(c1);
		}
		else if(G49Array[0]==43){
			G43B.setForeground(c1);G44B.setForeground(c0);G49B.setForeground(c2);
			if(HMode==0)	HB.setForeground(c2);
		}
		else if(G49Array[0]==44){
			G43B.setForeground(c0);G44B.setForeground(c1);G49B.setForeground(c2);
			if(HMode==0)	HB.setForeground(c2);
		}
		if(G49Mode>=2){
			while(G49Mode-1>=1){
				if(G49Array[G49Mode-1]==49)	G49B.setBackground(Color.YELLOW);
				else if(G49Array[G49Mode-1]==43)		G43B.setBackground(Color.YELLOW);
				else if(G49Array[G49Mode-1]==44)		G44B.setBackground(Color.YELLOW);
				G49Mode--;
			}
			beepSwitch(switchMode);
		}
//M3M4M5
			if(M03Array[0]==5){
				if(M03Mode>=1)					M03B.setForeground(c0);
				else if(SMode>=1)				M03B.setForeground(c2);
				else				M03B.setForeground(c0);

				M05B.setForeground(c1);
			}
			else if(M03Array[0]==3||M03Array[0]==4){
				M03B.setForeground(c1);
				M05B.setForeground(c2);
				if(SMode==0)	SB.setForeground(c2);
			}

			if(M03M04Mode==3||M03M04Mode==0){
				M03B.setText("M03");
			}
			else if(M03M04Mode==4){
				M03B.setText("M04");
			}
			if(M03Mode>=2){
				while(M03Mode-1>=1){
					if(M03Array[M03Mode-1]==3||M03Array[M03Mode-1]==4)		M03B.setBackground(Color.YELLOW);
					else if(M03Array[M03Mode-1]==5)		M05B.setBackground(Color.YELLOW);
					M03Mode--;
				}
				beepSwitch(switchMode);
			}
//M8M9
			if(M08Array[0]==9){
				M08B.setForeground(c0);
				M09B.setForeground(c1);
			}
			else if(M08Array[0]==8){
				M08B.setForeground(c1);
				M09B.setForeground(c2);
			}

			if(M08Mode>=2){
				while(M08Mode-1>=1){
					if(M08Array[M08Mode-1]==8)		M08B.setBackground(Color.YELLOW);
					else if(M08Array[M08Mode-1]==9)		M09B.setBackground(Color.YELLOW);
					M08Mode--;
				}
				beepSwitch(switchMode);
			}

//M98…M99

			if(M98Array[0]==99){
				M98B.setForeground(c0);
				M99B.setForeground(c0);
			}
			else if(M98Array[0]==98){
				M98B.setForeground(c1);
				M99B.setForeground(c2);
			}
			if(M98Mode>=2){
				while(M98Mode-1>=1){
					if(M98Array[M98Mode-1]==98)		M98B.setBackground(Color.YELLOW);
					else if(M98Array[M98Mode-1]==99)		M99B.setBackground(Color.YELLOW);
					M98Mode--;
				}
				beepSwitch(switchMode);
			}
//M6
			if(M06Array[0]==0){
				M06B.setForeground(c0);
			}
			else if(M06Array[0]==6){
				M06B.setForeground(c1);
			}
			if(M06Mode>=2){
				M06B.setBackground(Color.YELLOW);beepSwitch(switchMode);}
//M0 … M1
			if(M00Array[0]==100){
				M00B.setForeground(c0);
				M01B.setForeground(c0);
			}
			else if(M00Array[0]==0){
				M00B.setForeground(c1);
				M01B.setForeground(c0);
			}
			else if(M00Array[0]==1){
				M00B.setForeground(c0);
				M01B.setForeground(c1);
			}
			if(M00Mode>=2){
				while(M00Mode-1>=1){
					if(M00Array[M00Mode-1]==0)		M00B.setBackground(Color.YELLOW);
					else if(M00Array[M00Mode-1]==1)		M01B.setBackground(Color.YELLOW);
					M00Mode--;
				}
				beepSwitch(switchMode);
			}
//M2,M30

			if(M30Array[0]==0){
				M02B.setForeground(c0);
				M30B.setForeground(c0);
			}
			else if(M30Array[0]==2){
				if(m30==1){resetButtonColor();}
				M02B.setForeground(c1);
				M30B.setForeground(c0);
			}
			else if(M30Array[0]==30){
				if(m30==1){resetButtonColor();}
				M02B.setForeground(c0);
				M30B.setForeground(c1);
			}
			if(M30Mode>=2){
				while(M30Mode-1>=1){
					if(M30Array[M30Mode-1]==2)		M02B.setBackground(Color.YELLOW);
					else if(M30Array[M30Mode-1]==30)		M30B.setBackground(Color.YELLOW);
					M30Mode--;
				}
				beepSwitch(switchMode);
			}

//----------------------着色終了----

			if(caretMojiretu.indexOf("WHILE")!=-1 || caretMojiretu.indexOf("IF")!=-1){
			}
			else{

				if(conmaMode>=2){
					conmaB.setBackground(Color.YELLOW);beepSwitch(switchMode);}




				if(DMode>=2){
					DB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(HMode>=2){
					HB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(XMode>=2){
					XB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(YMode>=2){
					YB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(ZMode>=2){
					ZB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(RMode>=2){
					RB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(SMode>=2){
					SB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(FMode>=2){
					FB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(IMode>=2){
					IB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(JMode>=2){
					JB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(KMode>=2){
					KB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(CMode>=2){
					CB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(LMode>=2){
					LB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(NMode>=2){
					NB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(OMode>=2){
					OB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(PMode>=2){
					PB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(QMode>=2){
					QB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(TMode>=2){
					TB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(UMode>=2){
					UB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(VMode>=2){
					VB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(WMode>=2){
					WB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(AMode>=2){
					AB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(BMode>=2){
					BB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(EMode>=2){
					EB.setBackground(Color.YELLOW);beepSwitch(switchMode);}

			}

//---------------------------------------

		}
		catch(Exception ex){
			System.out.println( ex.getMessage() );
		}
	}

	private JButton G17B = new JButton("G17");
	private JButton G54B = new JButton("G54");
	private JButton G92B = new JButton("G92");
	private JButton G28B = new JButton("G28");
	private JButton G90B = new JButton("G90");
	private JButton G91B = new JButton("G91");
	private JButton G00B = new JButton("G00");
	private JButton G01B = new JButton("G01");
	private JButton G02B = new JButton("G02");
	private JButton G03B = new JButton("G03");
	private JButton G98B = new JButton("G98");
	private JButton G99B = new JButton("G99");
	private JButton G80B = new JButton("G80");
	private JButton G73B = new JButton("G73");
	private JButton G40B = new JButton("G40");
	private JButton G41B = new JButton("G41");
	private JButton G42B = new JButton("G42");
	private JButton G43B = new JButton("G43");
	private JButton G44B = new JButton("G44");
	private JButton G49B = new JButton("G49");
	private JButton M03B = new JButton("M03");
	private JButton M05B = new JButton("M05");
	private JButton M08B = new JButton("M08");
	private JButton M09B = new JButton("M09");
	private JButton M06B = new JButton("M06");
	private JButton M98B = new JButton("M98");
	private JButton M99B = new JButton("M99");
	private JButton M00B = new JButton("M00");
	private JButton M01B = new JButton("M01");
	private JButton M02B = new JButton("M02");
	private JButton M30B = new JButton("M30");
	private JButton XB = new JButton("X");
	private JButton YB = new JButton("Y");
	private JButton ZB = new JButton("Z");
	private JButton IB = new JButton("I");
	private JButton JB = new JButton("J");
	private JButton KB = new JButton("K");
	private JButton UB = new JButton("U");
	private JButton VB = new JButton("V");
	private JButton WB = new JButton("W");
	private JButton SB = new JButton("S");
	private JButton FB = new JButton("F");
	private JButton CB = new JButton("C");
	private JButton RB = new JButton("R");
	private JButton DB = new JButton("D");
	private JButton HB = new JButton("H");
	private JButton TB = new JButton("T");
	private JButton OB = new JButton("O");
	private JButton NB = new JButton("N");
	private JButton LB = new JButton("L");
	private JButton PB = new JButton("P");
	private JButton QB = new JButton("Q");
	private JButton GB = new JButton("G");
	private JButton MB = new JButton("M");
	private JButton AB = new JButton("A");
	private JButton BB = new JButton("B");
	private JButton EB = new JButton("E");
	private JButton conmaB = new JButton(",");
	private JLabel hojyoOL2 = new JLabel("0");
	private JLabel hojyoNL2 = new JLabel("0");
	private JLabel hojyoDL2 = new JLabel("0");
	private JLabel hojyoHL2 = new JLabel("0");
	private JLabel hojyoTL2 = new JLabel("0");
	private JLabel hojyoSL2 = new JLabel("0");
	private JLabel hojyoFL2 = new JLabel("0");
	private final Color c0 = Color.BLACK;
	private final Color c1 = Color.RED;
	private final Color c2 = Color.BLUE;
	private String nowData;
	private int nd;

	private Integer[] G54Array=new Integer[10];
	private Integer[] G92Array=new Integer[10];
	private Integer[] G17Array=new Integer[10];
	private Integer[] G90Array=new Integer[10];
	private Integer[] G00Array=new Integer[10];
	private Integer[] G98Array=new Integer[10];
	private Integer[] G80Array=new Integer[10];
	private Integer[] G40Array=new Integer[10];
	private Integer[] G49Array=new Integer[10];
	private Integer[] M03Array=new Integer[10];
	private Integer[] M08Array=new Integer[10];
	private Integer[] M06Array=new Integer[10];
	private Integer[] M98Array=new Integer[10];
	private Integer[] M00Array=new Integer[10];
	private Integer[] M30Array=new Integer[10];

	//全般変数
	private String strs2[],strs3[];
	private String mojiretu;
	private String caretMojiretu;
	private int lineCounter;
	private int caretPosition;

	private int G54G59Mode;
	private int G92Mode;//G92
	private int G17Mode;
	private int G90Mode;
	private int G00Mode;
	private int G98Mode;

	private int G80Mode;
	private int G73G84Mode;
	private int G40Mode;
	private int G40CheckMode;
	private int G49Mode;

	private int M03Mode;
	private int M03M04Mode;
	private int M08Mode;
	private int M06Mode;
	private int M98Mode;
	private int M00Mode;
	private int M30Mode;

	private int EOBMode;
	private int conmaMode;
	private boolean conmaCheckMode;

	//個別アドレス変数
	private int GMode;
	private int MMode;
	private int XMode;
	private int YMode;
	private int ZMode;
	private int RMode;
	private int SMode;
	private int FMode;
	private int DMode;
	private int HMode;
	private int IMode;
	private int JMode;
	private int KMode;
	private int CMode;
	private int LMode;
	private int NMode;
	private int OMode;
	private int PMode;
	private int QMode;
	private int TMode;
	private int UMode;
	private int VMode;

	}
