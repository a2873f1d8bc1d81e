/**
 * Plane-geometry helpers in radians, with angles measured counter-clockwise from the positive x
 * axis and normalised to [0, 2π). They cover line–circle intersection, circle centres from two or
 * three points, direction angles, line intercepts, triangle area, sideways offsets of segments and
 * arcs, and angle comparisons. No mutable state is kept. Some methods build on others: the
 * intersection uses getLineAngle and getSeppen, the three-point circle uses getArea, and the arc
 * offset uses getArcStartEndAngle.
 */
final class GeometricCalculation {


	/**
	 * Float copy of π, compared with the float angle differences in getDirectionMode.
	 */
	private final float  DEG180f	  = (float)java.lang.Math.PI;
	public  static final double DEG180p   = 3.1415936535897933;
	public  static final double DEG90	   = java.lang.Math.PI / 2.;
	public  static final double DEG270	  = 4.71238898038469;
	public  static final double DEG360	  = java.lang.Math.PI * 2.;
	public  static final double DEG450	  = 7.853981633974483;


	public GeometricCalculation() {
	}

	/**
	 * Intersects the circle of radius cr centred at (cx, cy) with the infinite line through the
	 * two points. Returns {x1, y1, x2, y2, status}; status 1 means no intersection, and both
	 * points are then the centre.
	 */
	public final double[] getArcLineIntersectionXY(
		double cx, double cy, double cr,
		double apx,double apy,double aqx, double aqy) {

		double px, py, qx, qy;
		double tempx1, tempy1, tempx2, tempy2;
		int stat1 = 0;

		// Shifting to the circle centre reduces the circle to x² + y² = cr².
		px = apx - cx;
		py = apy - cy;
		qx = aqx - cx;
		qy = aqy - cy;

		if(qx - px !=0.0) {
			double seppenB = getSeppen(getLineAngle(px, py, qx, qy), px, py);
			double seppenA = (qy - py)/(qx - px);

			// Discriminant of (1 + A²)x² + 2ABx + B² − cr² = 0, from putting y = A·x + B into the
			// circle. Example: cr 5 and line y = 3 give D = 4·(0 − (9 − 25)) = 64, so x = ±4.
			double D =((seppenA * seppenA) * (seppenB * seppenB)
							- (1. + seppenA * seppenA)
							* (seppenB * seppenB
							- cr * cr)) * 4.;

			if (D >= 0.){
				tempx1 = (seppenA * seppenB * -2. + java.lang.Math.sqrt(D))
				         / (2. * (1. + seppenA * seppenA));
				tempy1 = seppenA * tempx1 + seppenB;

				tempx2 = (seppenA * seppenB * -2 - java.lang.Math.sqrt(D))
				         / (2. * (1. + seppenA * seppenA));
				tempy2 = seppenA * tempx2 + seppenB;
			}else{
				stat1 = 1;
				tempx1 = tempy1 = tempx2 = tempy2 = 0.;
			}
		}else{
			// For a vertical line x = px, the circle gives y = ±√(cr² − px²), which is negative
			// inside the root when the line misses the circle.
			double D1 =(cr * cr) - (px * px);

			if(D1 >= 0.){
				tempx1 = tempx2 = px;
				tempy1 =  java.lang.Math.sqrt(D1);
				tempy2 = -tempy1;
			}else{
				stat1 = 1;
				tempx1 = tempy1 = tempx2 = tempy2 = 0.;
			}
		}

		return new double[] {
		tempx1 + cx,
		tempy1 + cy,
		tempx2 + cx,
		tempy2 + cy,
		stat1              };
	}

	/**
	 * Finds both centres of circles of radius rr through p1 and p2 as {cx1, cy1, cx2, cy2}. The
	 * points must be at most 2·rr apart, or Math.sqrt yields NaN.
	 */
	public final double[] getArcCenterPXY(double p1x, double p1y, double p2x,
								   double p2y, double rr) {
	    double cx1;
		double cy1;
		double cx2;
		double cy2;

		// Relative to p1, the chord's perpendicular bisector is y = A·x + B, and the centres are
		// where it meets the radius-rr circle around p1. Example: p1 (0,0), p2 (0,2), rr² 5 give A
		// 0, B 1, D 16, and centres (2,1) and (−2,1).
		if(p2y-p1y !=0.0) {
			double seppenA = - (p2x-p1x)/(p2y-p1y);
			double seppenB = ((p2x-p1x)*(p2x-p1x)+(p2y-p1y)*(p2y-p1y))/(2.*(p2y-p1y));

			double D =((seppenA * seppenA) * (seppenB * seppenB)
							- (1. + seppenA * seppenA)
							* (seppenB * seppenB
							- rr * rr)) * 4.;

			cx1 = (seppenA * seppenB * -2. + java.lang.Math.sqrt(D))
			         	/ (2. * (1. + seppenA * seppenA));
			cy1 = seppenA * cx1 + seppenB;

			cx2 = (seppenA * seppenB * -2 - java.lang.Math.sqrt(D))
			         	/ (2. * (1. + seppenA * seppenA));
			cy2 = seppenA * cx2 + seppenB;

		}else{
			// A horizontal chord has a vertical bisector through its midpoint, with the centres
			// above and below the chord.
			cx1 = cx2 = (p2x-p1x)/2.;
			cy1 =  java.lang.Math.sqrt(rr*rr - cx1*cx1);
			cy2 = -cy1;
		}

		return new double[] {
			cx1 + p1x,
			cy1 + p1y,
			cx2 + p1x,
			cy2 + p1y            };
	}

	/**
	 * Direction of the vector from the first point to the second, in [0, 2π). atan is shifted by π
	 * for negative x and by 2π in the fourth quadrant. Example: (−1, −1) gives π/4 + π = 5π/4. A
	 * zero vector gives 0.
	 */
	public final double getLineAngle(double ppx, double ppy, double pqx, double pqy) {
		double kax = pqx - ppx;
		double kay = pqy - ppy;
		double retk;

		if(kax > 0.){
			if(kay >= 0.){
				retk  = java.lang.Math.atan(kay/kax);
			}else{
				retk  = java.lang.Math.atan(kay/kax) + DEG360;
			}
		}else if(kax < 0.){
			retk  = java.lang.Math.atan(kay/kax) + java.lang.Math.PI;
		}else{
			if(kay > 0.){
				retk  = DEG90;
			}else if(kay < 0.){
				retk  = DEG270;
			}else{
				retk  = 0.;
			}
		}
		return retk;
	}

	/**
	 * Y-intercept piy − tan(keisy)·pix of the line through (pix, piy) at angle keisy. tan has no
	 * finite value at vertical angles, so this is meant for non-vertical lines.
	 */
	public final double getSeppen(double keisy
							, double pix
							, double piy) {
		double retb;
		// Exact 0 and π are handled directly because tan(Math.PI) is a tiny nonzero value in
		// floating point.
		if(keisy==0. || keisy==java.lang.Math.PI)		retb = piy;
		else								retb = piy - java.lang.Math.tan(keisy)*pix;

		return retb;
	}

	/**
	 * Heron's formula, with s as the half-perimeter of side lengths a, b and c.
	 */
	public final double getArea(double x1, double y1,
						 double x2, double y2,
						 double x3, double y3) {

		double a = java.lang.Math.sqrt(java.lang.Math.pow(x1-x2, 2.) + java.lang.Math.pow(y1-y2, 2.));
		double b = java.lang.Math.sqrt(java.lang.Math.pow(x2-x3, 2.) + java.lang.Math.pow(y2-y3, 2.));
		double c = java.lang.Math.sqrt(java.lang.Math.pow(x3-x1, 2.) + java.lang.Math.pow(y3-y1, 2.));
		double s = (a+b+c)/2.;

		return java.lang.Math.sqrt(s*(s-a)*(s-b)*(s-c));
	}

	// circle through three points: intersection of two perpendicular bisectors
	public final double[] get3PointArcR(double ptx, double pty,
								 double crx, double cry,
								 double pqx, double pqy) {

		double creR;
		double cpx, cpy;
		double stat1=0;

		// Only a positive area, meaning non-collinear points, gets a circle. Otherwise the result
		// is status 1 with zeros. The array holds {radius, centreX, centreY, status}.
		if(getArea(ptx, pty, crx, cry, pqx, pqy) > 0.){
			double a11, a21, b11, b21;
			double dla, dlb;

			// Each bisector y = a·x + b passes through a chord's midpoint with the negative
			// reciprocal of the chord's slope. A horizontal chord (dl 0) has a vertical bisector,
			// so the midpoint x is used further down.
			dla = (pty - cry);
			dlb = (cry - pqy);

			if(dla != 0.){
				a11 = (crx - ptx) / dla;
				b11 = ( (pty + cry) - a11 * (ptx + crx)) / 2.;
			}else{
				b11 = a11 = 0.;
			}

			if(dlb != 0.){
				a21 = (pqx - crx) / dlb;
				b21 = ( (cry + pqy) - a21 * (crx + pqx)) / 2.;
			}else{
				b21 = a21 = 0.;
			}

			if(dla==0.){
				cpx = (ptx + crx) / 2.;
				cpy = a21 * cpx + b21;
			}else if(dlb==0.){
				cpx = (crx + pqx) / 2.;
				cpy = a11 * cpx + b11;
			}else{
				// Example: (1,0), (0,1), (−1,0) give the bisectors y = x and y = −x, so the centre
				// is (0,0) and the radius is 1.
				cpx = (b21 - b11) / (a11 - a21);
				cpy = a11 * cpx + b11;
			}

			creR =java.lang.Math.sqrt((cpx - ptx)*(cpx - ptx) + (cpy - pty)*(cpy - pty));

		}else{
			stat1 = 1;
			creR = cpx = cpy = 0.;
		}
		return new double[] {
			creR,
			cpx,
			cpy,
			stat1
		};
	}

	/**
	 * Angle of (ppx, ppy) around the centre, in [0, 2π), found the same way as getLineAngle.
	 */
	public final double getArcStartEndAngle(double ppx, double ppy
									, double prcx, double prcy
																			) {
		double rakc;
		double akx = ppx - prcx;
		double aky = ppy - prcy;

		if(akx > 0){
			if(aky>=0){
				rakc = java.lang.Math.atan(aky/akx);
			}else{
				rakc = java.lang.Math.atan(aky/akx)+DEG360;
			}
		}else if(akx< 0){
			rakc = java.lang.Math.atan(aky/akx)+java.lang.Math.PI;
		}else{
			if(aky>0){
				rakc = DEG90;
			}else if(aky<0){
				rakc = DEG270;
			}else{
				rakc = 0.;
			}
		}
		return rakc;
	}

	/**
	 * Shifts the segment pp→pe sideways by awa. Code 41 moves it to the left, the direction
	 * rotated by +90°. Code 42 swaps the endpoints first, so the shift goes right, and swaps them
	 * back on return. Other codes return the points unchanged.
	 */
	public final double[] getLineHoseiPointXY(double ppx, double ppy
									, double pex, double pey
									, int    acode, double awa
																			) {
		double Dppx, Dppy, Dpex, Dpey;
		double Dkakax, Dkaky;
		double DpppxOff, DpppyOff, Djppx, Djppy, Djpex, Djpey;
		double dKps11;

		if(acode==42){
			Djppx = ppx; 
			Djppy = ppy;
			ppx   = pex;
			ppy   = pey;
			pex   = Djppx;
			pey   = Djppy;
		}

		Dppx  = ppx;    Dppy = ppy;
		Dpex  = pex;    Dpey = pey;
		     
		Dkakax = Dpex - Dppx;
		Dkaky = Dpey - Dppy;

		// Each quadrant branch builds the left normal times awa from the atan of the slope.
		// Example: pp (0,0), pe (10,0), awa 2 give (0,2)–(10,2) for code 41 and (0,−2)–(10,−2) for
		// code 42.
		if(Dkakax > 0){
			if(Dkaky>=0){
				dKps11 = DEG90 - java.lang.Math.atan(Dkaky/Dkakax);

				DpppxOff = awa*java.lang.Math.cos(dKps11);
				DpppyOff = awa*java.lang.Math.sin(dKps11);

				Djppx = Dppx - DpppxOff;
				Djppy = Dppy + DpppyOff;
				Djpex = Dpex - DpppxOff;
				Djpey = Dpey + DpppyOff;
			}else{
				dKps11 = - java.lang.Math.atan(Dkaky/Dkakax);
				DpppxOff = awa*java.lang.Math.cos(dKps11);
				DpppyOff = awa*java.lang.Math.sin(dKps11);
				Djppx = Dppx + DpppyOff;
				Djppy = Dppy + DpppxOff;
				Djpex = Dpex + DpppyOff;
				Djpey = Dpey + DpppxOff;
			}
		}else if(Dkakax< 0){
			if(Dkaky>=0){
				dKps11 = - java.lang.Math.atan(Dkaky/Dkakax);
				DpppxOff = awa*java.lang.Math.cos(dKps11);
				DpppyOff = awa*java.lang.Math.sin(dKps11);
				Djppx = Dppx - DpppyOff;
				Djppy = Dppy - DpppxOff;
				Djpex = Dpex - DpppyOff;
				Djpey = Dpey - DpppxOff;
			}else{
				dKps11 = DEG90 - java.lang.Math.atan(Dkaky/Dkakax);
				DpppxOff = awa*java.lang.Math.cos(dKps11);
				DpppyOff = awa*java.lang.Math.sin(dKps11);
				Djppx = Dppx + DpppxOff;
				Djppy = Dppy - DpppyOff;
				Djpex = Dpex + DpppxOff;
				Djpey = Dpey - DpppyOff;
			}
		}else{
			// For a vertical segment, left is −x going up and +x going down. A zero-length segment
			// gives all zeros.
			if(Dkaky>0.){
				Djppx = Dppx - awa;
				Djppy = Dppy;
				Djpex = Dpex - awa;
				Djpey = Dpey;
			}else if(Dkaky<0.){
				Djppx = Dppx + awa;
				Djppy = Dppy;
				Djpex = Dpex + awa;
				Djpey = Dpey;
			}else{
				Djppx = Djpex = Djppy = Djpey = 0f;
			}
		}

		if(acode==41){
			return new double[] {
				Djppx,
				Djppy,
				Djpex,
				Djpey
																			};
		}else if(acode==42){
			return new double[] {
				Djpex,
				Djpey,
				Djppx,
				Djppy
																			};
		}else{
			return new double[] {
				Dppx,
				Dppy,
				Dpex,
				Dpey
																			};
		}
	}


	/**
	 * Shifts an arc radially: it finds a new radius, then the point at that radius in the
	 * direction of (pex, pey) from the centre. Returns {x, y, radius}. Example: centre (0,0), pe
	 * (3,4), drr 5, type 2, code 41, swa 1 give radius 6 and point (3.6, 4.8).
	 */
	public final double[] getArcHoseiEPXY(double ppx, double ppy
									, double pex, double pey
									, double drcx, double drcy
									, double drr
									, int    aarclinetype
									, int    apluslineopuse
									, double apluslineswa
																			) {
		double ldrr        = drr ;
		int lapluslineopuse  = apluslineopuse;
		// Type 2 grows the radius for code 41 and shrinks it for 42, and other types do the
		// opposite. Shrinking stops at 0. Any other code keeps drr as given, sign included.
		if(aarclinetype==2){
			if(lapluslineopuse==41){
				ldrr = java.lang.Math.abs(drr) + apluslineswa;
			}else if(lapluslineopuse==42){
				ldrr = java.lang.Math.abs(drr) - apluslineswa;
				if(ldrr < 0.) ldrr = 0.;
			}
		}else{
			if(lapluslineopuse==41){
				ldrr = java.lang.Math.abs(drr) - apluslineswa;
				if(ldrr < 0.) ldrr = 0.;
			}else if(lapluslineopuse==42){
				ldrr = java.lang.Math.abs(drr) + apluslineswa;
			}
		}

		double kajRX, kajRY;

		double arcketaDP  = getArcStartEndAngle(pex, pey, drcx, drcy);
		kajRX  = drcx + ldrr * java.lang.Math.cos(arcketaDP);
		kajRY  = drcy + ldrr * java.lang.Math.sin(arcketaDP);

		return new double[] {
			kajRX,
			kajRY,
			ldrr};
	}
	/**
	 * Classifies the turn from pkadir1 to pkadir2, both in [0, 2π). It returns 0 when they match
	 * within 0.0001, 2 for counter-clockwise under a half turn, 3 for clockwise under a half turn,
	 * and 1 for about a half turn.
	 */
	public final int getDirectionMode( float pkadir1, float pkadir2 ) {
		int retcode;

		if(java.lang.Math.abs(pkadir1 - pkadir2) < 0.0001){
			retcode = 0;		
		}else if(pkadir1 < java.lang.Math.PI){
			// Example: 0.5 to 1.0 gives 2, and 1.0 to 0.5 gives 3.
			if((pkadir2 > pkadir1) && ((pkadir2 - pkadir1) < (DEG180f-0.0001))){
				retcode = 2;
			}else if(!(pkadir2 < pkadir1) && !((pkadir2-pkadir1) > (DEG180f+0.0001))){
				retcode = 1;
			}else{
				retcode = 3;
			}
		}else{
			// Example: 4.0 to 0.5 differ by 3.5, more than π, so this is a counter-clockwise wrap
			// of about 2.78 and returns 2.
			if(!(pkadir2 > pkadir1) && !((pkadir1-pkadir2) > (DEG180f+0.0001))){
				if((pkadir2 < pkadir1) && ((pkadir1-pkadir2) < (DEG180f-0.0001))){
					retcode = 3;
				}else{
					retcode = 1;
				}
			}else{
				retcode = 2;
			}
		}
		return retcode;
	}

	/**
	 * Relative angle wrapped into [0, 2π): code 41 gives anexconsta − apreconsta + π, and other
	 * codes give apreconsta − anexconsta + π. Each branch adds or removes a full turn as needed,
	 * and ajunbiflag 1 returns 0.
	 */
	public final double getSubtractAngle(double apreconsta
									,double anexconsta
									,int aregnopuse
									,int ajunbiflag
									) {
		double retconsta;
		double DEG180a = java.lang.Math.PI;

		if(ajunbiflag == 1){
			retconsta = 0.;
		}else{
			if(aregnopuse == 41){
				if(apreconsta <= DEG180a){
					if(anexconsta <= DEG180a){
						retconsta = anexconsta - apreconsta	+ DEG180a;
					}else if(apreconsta + DEG180a > anexconsta){
						retconsta = anexconsta - apreconsta	+ DEG180a;
					}else{
						retconsta = anexconsta - apreconsta	- DEG180a;

					}
				}else if(anexconsta <= DEG180a){
					// Example: apreconsta 4 and anexconsta 0.5 give 0.5 − 4 + π ≈ −0.36, so a full
					// turn is added to reach ≈ 5.92.
					if(apreconsta-DEG180a > anexconsta){
						retconsta = anexconsta - apreconsta  + 9.42477796076938;
					}else{
						retconsta = anexconsta - apreconsta  + DEG180a;
					}
				}else{
					retconsta = DEG180a - apreconsta + anexconsta;
				}
			}else{
				if(apreconsta <= DEG180a){
					if(anexconsta <= DEG180a){
						retconsta = apreconsta - anexconsta	+ DEG180a;
					}else if(apreconsta + DEG180a > anexconsta){
						retconsta = apreconsta - anexconsta	+ DEG180a;
					}else{
						retconsta = apreconsta - anexconsta	+ 9.42477796076938;
					}
				}else if(anexconsta <= DEG180a){
					if(apreconsta-DEG180a > anexconsta){
						retconsta = apreconsta - anexconsta  - DEG180a;
					}else{
						retconsta = apreconsta - anexconsta  + DEG180a;
					}
				}else{
					retconsta = apreconsta - anexconsta + DEG180a;
				}
			}
			// Exactly 2π, or anything else out of range, becomes 0.
			if((retconsta < 0.) || (retconsta >= DEG360)){
				retconsta =0.;
			}
		}
		return retconsta;
	}
}
