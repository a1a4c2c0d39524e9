/*
 * Central size table for the app's layouts: lettered float values, some of them aliases of earlier
 * ones, long text sizes from b_2.S, and a long block of role names that screens read. The float
 * fields are compile-time constants, so callers get the number inlined when they are compiled and
 * need recompiling after a change. The textSize fields call b_2.S instead, so they are set during
 * class initialization in textual order, with the static block running between them and the long
 * role aliases at the end.
 */
package app.theme;

import app.util5.b_2;

public abstract class Dimens {
    /**
     * The base scale runs 2, 4, 6, 8, 12, 16, 24, 32, 40, 48, 64, 80, 96, and most role names
     * below point into it.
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
     * dimenN is 24 by way of dimenG, and dimenP is 12 by way of dimenE, so changing the base value
     * moves both.
     */
    public static final float dimenN = dimenG;
    public static final float dimenO = 20;
    public static final float dimenP = dimenE;

    /**
     * Unlike the floats, these come from b_2.S calls, so they are not constants, and the text-size
     * aliases at the end of the class read them during class initialization.
     */
    public static final long textSizeA = b_2.S(32);   // TextSize 32
    public static final long textSizeB = b_2.S(26);   // TextSize 26
    public static final long textSizeC = b_2.S(22);   // TextSize 22
    public static final long textSizeD = b_2.S(18);   // TextSize 18
    public static final long textSizeE = b_2.S(16);   // TextSize 16
    public static final long textSizeF = b_2.S(14);   // TextSize 14
    public static final long textSizeG = b_2.S(12);   // TextSize 12
    public static final long textSizeH = b_2.S(10);   // TextSize 10


    /**
     * Standalone sizes not tied to the base scale: 50, 170, 15, 200 and 44.
     */
    public static final float dimenY = 50;
    public static final float dimenZ = 170;
    public static final float dimenAA = 15;
    public static final float dimenAB = 200;
    public static final float dimenAC = 44;

    static {
        // result is not used
        b_2.S(32);
    }

    /**
     * Alias chains resolve at compile time: dimenAE = dimenN = dimenG = 24.
     */
    public static final float dimenAE = dimenN;
    /**
     * dimenAF is -1, the only negative value in the class.
     */
    public static final float dimenAF = -1;
    public static final float dimenAG = 90;
    public static final float dimenAH = dimenA;
    public static final float dimenAI = 10;
    public static final float dimenAJ = 30;
    /**
     * dimenAK takes 10 from dimenAI, and dimenAL takes 8 from dimenD.
     */
    public static final float dimenAK = dimenAI;
    public static final float dimenAL = dimenD;
    public static final float dimenAM = 45;
    public static final float dimenAN = dimenO;
    public static final float dimenAO = 65;
    public static final float dimenAP = 60;
    public static final float dimenAQ = dimenI;
    public static final float dimenAR = dimenJ;
    /**
     * Two-step chain: dimenAS = dimenAH = dimenA = 2.
     */
    public static final float dimenAS = dimenAH;
    public static final float dimenAT = 25;
    public static final float dimenAV = 35;
    /**
     * dimenAW and dimenAX repeat the 25 and 35 from the two fields just above.
     */
    public static final float dimenAW = dimenAT;
    public static final float dimenAX = dimenAV;
    public static final float dimenAY = 1;
    public static final float dimenAZ = 56;
    /**
     * dimenBA resolves through dimenY to 50, and dimenBB through dimenAN and dimenO to 20.
     */
    public static final float dimenBA = dimenY;
    public static final float dimenBB = dimenAN;
    public static final float dimenBC = 68;
    public static final float dimenBD = 100;
    public static final float dimenBE = 110;
    /**
     * dimenBF repeats dimenL, so it is 80.
     */
    public static final float dimenBF = dimenL;

    /*
     * Semantic names the screens read. The code does not tie them to a letter value, so each one
     * is joined by meaning (chosen): small gaps 8, medium 12, screen edges and large gaps 16,
     * extra large 24, icons 24, hairlines 1; text sizes small 12, body 14, medium 16, large 18.
     */
    public static final float spacingXSmall = dimenB;
    /**
     * deleteIconElevation shares 4 with spacingXSmall through dimenB.
     */
    public static final float deleteIconElevation = dimenB;
    /**
     * Every name from here to imageCornerRadius is 8, through dimenD.
     */
    public static final float spacingSmall = dimenD;
    public static final float smallSpacing = dimenD;
    public static final float spaceSmall = dimenD;
    public static final float paddingSmall = dimenD;
    public static final float smallPadding = dimenD;
    public static final float itemSpacing = dimenD;
    public static final float spacing = dimenD;
    public static final float iconSpacing = dimenD;
    public static final float textSpacing = dimenD;
    public static final float labelSpacing = dimenD;
    public static final float iconTextSpacing = dimenD;
    public static final float buttonIconSpacing = dimenD;
    public static final float gridSpacing = dimenD;
    public static final float imageSpacing = dimenD;
    public static final float contentSpacing = dimenD;
    public static final float lineSpacing = dimenD;
    public static final float chipPadding = dimenD;
    public static final float tabPadding = dimenD;
    public static final float iconPadding = dimenD;
    public static final float closeIconPadding = dimenD;
    public static final float descriptionPadding = dimenD;
    public static final float titlePadding = dimenD;
    public static final float tabVerticalPadding = dimenD;
    public static final float imageVerticalPadding = dimenD;
    public static final float iconEndPadding = dimenD;
    /**
     * imageCornerRadius is 8, while cornerRadius and the other radii in the next group are 12 and
     * sheetCornerRadius is 16.
     */
    public static final float imageCornerRadius = dimenD;
    /**
     * The 12 group, through dimenE, runs down to buttonCornerRadius.
     */
    public static final float spacingMedium = dimenE;
    public static final float spaceMedium = dimenE;
    public static final float paddingMedium = dimenE;
    public static final float rowSpacing = dimenE;
    public static final float verticalPadding = dimenE;
    public static final float itemPadding = dimenE;
    public static final float innerPadding = dimenE;
    public static final float chipHorizontalPadding = dimenE;
    public static final float cornerRadius = dimenE;
    public static final float itemCornerRadius = dimenE;
    public static final float buttonCornerRadius = dimenE;
    /**
     * The 16 group, through dimenF, covers the spacing, padding and margin names down to
     * buttonIconSizeSmall.
     */
    public static final float spacingLarge = dimenF;
    public static final float spaceLarge = dimenF;
    public static final float paddingLarge = dimenF;
    public static final float contentPadding = dimenF;
    public static final float horizontalPadding = dimenF;
    public static final float edgePadding = dimenF;
    public static final float screenPadding = dimenF;
    public static final float screenMargin = dimenF;
    public static final float contentHorizontalPadding = dimenF;
    public static final float sheetHorizontalPadding = dimenF;
    public static final float listHorizontalPadding = dimenF;
    public static final float headerHorizontalPadding = dimenF;
    public static final float cardPadding = dimenF;
    public static final float sectionPadding = dimenF;
    public static final float pagerPadding = dimenF;
    public static final float topSpacing = dimenF;
    public static final float topMargin = dimenF;
    public static final float topPadding = dimenF;
    public static final float titleTopPadding = dimenF;
    public static final float sectionTopPadding = dimenF;
    public static final float fieldTopPadding = dimenF;
    public static final float buttonTopPadding = dimenF;
    public static final float titleBottomPadding = dimenF;
    public static final float bottomPadding = dimenF;
    public static final float cardBottomPadding = dimenF;
    public static final float startMargin = dimenF;
    public static final float sheetCornerRadius = dimenF;
    public static final float buttonIconSizeSmall = dimenF;
    public static final float spacingMediumLarge = dimenO;
    /**
     * Icon button sizes step 16, 20 and 24, through dimenF, dimenO and dimenG.
     */
    public static final float buttonIconSizeMedium = dimenO;
    /**
     * The 24 group, through dimenG, holds both spacing names and icon sizes.
     */
    public static final float spacingExtraLarge = dimenG;
    public static final float spacingXLarge = dimenG;
    public static final float sectionSpacing = dimenG;
    public static final float iconSize = dimenG;
    public static final float closeIconSize = dimenG;
    public static final float headerIconSize = dimenG;
    public static final float buttonIconSizeLarge = dimenG;
    /**
     * Single-use sizes: 32, 40, 48, 64, 80, and 56 for the top bar.
     */
    public static final float spacingHuge = dimenH;
    public static final float iconBoxSize = dimenI;
    public static final float tabRowHeight = dimenJ;
    public static final float focusIndicatorSize = dimenK;
    public static final float albumItemHeight = dimenL;
    public static final float topBarHeight = dimenAZ;
    /**
     * Border widths are 1 via dimenAY, while selected borders and strokes use 2 via dimenA.
     */
    public static final float borderWidth = dimenAY;
    public static final float borderThin = dimenAY;
    public static final float selectedBorderWidth = dimenA;
    public static final float strokeWidth = dimenA;
    /**
     * Text-size roles copy the b_2.S results: small and label 12, body 14, medium 16, large 18.
     * They must stay below the textSize fields they read, or the class will not compile.
     */
    public static final long textSizeSmall = textSizeG;
    public static final long labelTextSize = textSizeG;
    public static final long bodyTextSize = textSizeF;
    public static final long textSizeMedium = textSizeE;
    public static final long textSizeLarge = textSizeD;
}
