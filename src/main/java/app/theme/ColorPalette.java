/*
 * Shared colour values for the app's screens. Each lettered field passes a hex literal to M_2.d
 * or, in four cases, an int literal to M_2.c. The named fields below reuse those results so
 * screens can read colours by role, and two getters return paletteD and paletteZ. None of the
 * fields are compile-time constants, so all are set in textual order when the class initializes.
 */
package app.theme;

import g1.M_2;

public abstract class ColorPalette {
    public static final long paletteA = M_2.d(0xFF042387L);
    public static final long paletteB = M_2.d(0xFFD6E7FFL);
    public static final long paletteC = M_2.d(0xFF232631L);
    public static final long paletteD = M_2.d(0xFF898896L);
    public static final long paletteE = M_2.d(0xFFE3E3E8L);
    public static final long paletteF = M_2.d(0xFFF6F6F9L);
    public static final long paletteG = M_2.d(0xFFBB0A3FL);
    public static final long paletteH = M_2.d(0xFFDC574FL);
    public static final long paletteI = M_2.d(0xFFF29A17L);
    public static final long paletteJ = M_2.d(0xFFFEF6ECL);
    public static final long paletteK = M_2.d(0xFFFF6620L);
    /**
     * Unlike most of its neighbours, this field goes through M_2.c with an int literal rather than
     * M_2.d with a long, and so do paletteM, paletteW and paletteWhite.
     */
    public static final long paletteL = M_2.c(0x40898896);
    public static final long paletteM = M_2.c(0x20FFFFFF);
    public static final long paletteN = M_2.d(0xFFF8D74AL);
    public static final long paletteO = M_2.d(0xFF665D33L);
    public static final long paletteP = M_2.d(0xFF0566EBL);
    public static final long paletteQ = M_2.d(0xFFE5EFFDL);
    public static final long paletteR = M_2.d(0xFF0EAA85L);
    public static final long paletteS = M_2.d(0xFFE2F5F0L);
    /**
     * paletteT uses the same literal as paletteS, so the two fields hold equal values.
     */
    public static final long paletteT = M_2.d(0xFFE2F5F0L);

    public static final long paletteU = M_2.d(0xFFFEE6F2L);
    public static final long paletteV = M_2.d(0xFF282829L);
    public static final long paletteW = M_2.c(0x4D000000);
    public static final long paletteX = M_2.d(0xAD19182FL);
    public static final long paletteY = M_2.d(0xE6898895L);
    public static final long paletteZ = M_2.d(0xFFFFFFFFL);
    public static final long paletteBlack = M_2.d(0xFF000000L);
    public static final long paletteWhite = M_2.c(0);
    public static final long paletteTransparentGray = M_2.d(0xD6000000L);

    /*
     * Semantic names the screens read. The code does not tie them to a letter value, so each one
     * is joined by meaning (chosen): dark text paletteC, grey text paletteD, blue accent paletteP,
     * light grounds paletteF, white surfaces paletteZ, lines paletteE.
     */
    public static final long textPrimary = paletteC;
    /**
     * Each alias copies the long value during class initialization. Moving an alias above the
     * lettered field it reads would be an illegal forward reference and would not compile.
     */
    public static final long textDefault = paletteC;
    public static final long headerTextColor = paletteC;
    public static final long itemTextColor = paletteC;
    public static final long messageText = paletteC;
    public static final long selectedText = paletteC;
    public static final long contentColor = paletteC;
    public static final long onContainer = paletteC;
    public static final long menuItemDefault = paletteC;
    public static final long iconColor = paletteC;
    public static final long iconTint = paletteC;
    public static final long closeIcon = paletteC;
    /** getPrimaryColor() returns paletteD, so primary is paletteD. */
    public static final long primary = paletteD;
    /**
     * Grey group: every name from secondaryText to placeholder equals paletteD, the same value
     * that primary and getPrimaryColor give.
     */
    public static final long secondaryText = paletteD;
    public static final long textSecondary = paletteD;
    public static final long hintText = paletteD;
    public static final long unselectedText = paletteD;
    public static final long inactive = paletteD;
    public static final long muted = paletteD;
    public static final long iconSecondary = paletteD;
    public static final long placeholderColor = paletteD;
    public static final long placeholder = paletteD;
    /**
     * Accent group: the six names down to eraserStroke share paletteP.
     */
    public static final long accent = paletteP;
    public static final long accentColor = paletteP;
    public static final long highlight = paletteP;
    public static final long buttonBackground = paletteP;
    public static final long strokeColor = paletteP;
    public static final long eraserStroke = paletteP;
    /**
     * secondary is the only name that reads paletteB, while the three names below read paletteQ.
     */
    public static final long secondary = paletteB;
    public static final long secondaryLight = paletteQ;
    public static final long cardBackgroundActive = paletteQ;
    public static final long accentContainer = paletteQ;
    /**
     * Background group: eight names sharing paletteF.
     */
    public static final long background = paletteF;
    public static final long screenBackground = paletteF;
    public static final long fillColor = paletteF;
    public static final long iconBackground = paletteF;
    public static final long iconBoxBackground = paletteF;
    public static final long imageBackground = paletteF;
    public static final long imagePlaceholder = paletteF;
    public static final long hintBackground = paletteF;
    /**
     * Surface and on-accent group: thirteen names, all equal to paletteZ, which getWhiteColor also
     * returns.
     */
    public static final long surface = paletteZ;
    public static final long cardBackground = paletteZ;
    public static final long dialogBackground = paletteZ;
    public static final long containerColor = paletteZ;
    public static final long textFieldBackground = paletteZ;
    public static final long topBarBackground = paletteZ;
    public static final long toolbarColor = paletteZ;
    public static final long headerBackground = paletteZ;
    public static final long systemBars = paletteZ;
    public static final long statusBar = paletteZ;
    public static final long onAccent = paletteZ;
    public static final long onPrimary = paletteZ;
    public static final long buttonContent = paletteZ;
    /**
     * Line group: six names equal to paletteE.
     */
    public static final long outline = paletteE;
    public static final long border = paletteE;
    public static final long borderColor = paletteE;
    public static final long cardBorder = paletteE;
    public static final long divider = paletteE;
    public static final long neutral = paletteE;
    /**
     * paletteU and paletteV are each read by one name only.
     */
    public static final long errorContainer = paletteU;
    public static final long snackbarContainer = paletteV;

    /**
     * Returns the stored paletteD value, so it always matches primary.
     */
    public static long getPrimaryColor() {
        return paletteD;
    }

    public static long getWhiteColor() {
        return paletteZ;
    }
}
