package app.theme;

import app.util5.b_2;

public abstract class Dimens {
    /**
     * Every float here is a compile-time constant and is inlined into classes that read it.
     * Recompile those classes after changing a value.
     */
    public static final float dimenA = 2;
    public static final float dimenB = 4;
    public static final float dimenC = 6;
    public static final float dimenD = 8;
    public static final float dimenE = 12;
    public static final float dimenF = 16;
    public static final float dimenG = 24;
    public static final float dimenH = 32;
    public static final float dimenI = 40;
    public static final float dimenJ = 48;
    public static final float dimenK = 64;
    public static final float dimenL = 80;
    public static final float dimenM = 96;
    /**
     * Aliases copy the current value of their base. dimenN and dimenAE are 24, dimenP is 12, and
     * dimenAH and dimenAS are 2. Editing the base moves every alias with it.
     */
    public static final float dimenN = dimenG;
    public static final float dimenO = 20;
    public static final float dimenP = dimenE;

    /**
     * Unlike the floats, these are computed by b_2.S while the class initializes, in the order
     * written.
     */
    public static final long textSizeA = b_2.S(32);   // TextSize 32
    public static final long textSizeB = b_2.S(26);   // TextSize 26
    public static final long textSizeC = b_2.S(22);   // TextSize 22
    public static final long textSizeD = b_2.S(18);   // TextSize 18
    public static final long textSizeE = b_2.S(16);   // TextSize 16
    public static final long textSizeF = b_2.S(14);   // TextSize 14
    public static final long textSizeG = b_2.S(12);   // TextSize 12
    public static final long textSizeH = b_2.S(10);   // TextSize 10


    public static final float dimenY = 50;
    public static final float dimenZ = 170;
    public static final float dimenAA = 15;
    public static final float dimenAB = 200;
    public static final float dimenAC = 44;

    static {
        // result is not used
        b_2.S(32);
    }

    public static final float dimenAE = dimenN;
    /**
     * dimenAF is the only negative value in this class.
     */
    public static final float dimenAF = -1;
    public static final float dimenAG = 90;
    public static final float dimenAH = dimenA;
    public static final float dimenAI = 10;
    public static final float dimenAJ = 30;
    public static final float dimenAK = dimenAI;
    public static final float dimenAL = dimenD;
    public static final float dimenAM = 45;
    /**
     * dimenBB goes through two links: dimenBB = dimenAN = dimenO = 20.
     */
    public static final float dimenAN = dimenO;
    public static final float dimenAO = 65;
    public static final float dimenAP = 60;
    public static final float dimenAQ = dimenI;
    public static final float dimenAR = dimenJ;
    public static final float dimenAS = dimenAH;
    public static final float dimenAT = 25;
    public static final float dimenAV = 35;
    public static final float dimenAW = dimenAT;
    public static final float dimenAX = dimenAV;
    public static final float dimenAY = 1;
    public static final float dimenAZ = 56;
    public static final float dimenBA = dimenY;
    public static final float dimenBB = dimenAN;
    public static final float dimenBC = 68;
    public static final float dimenBD = 100;
    public static final float dimenBE = 110;
    public static final float dimenBF = dimenL;
}
