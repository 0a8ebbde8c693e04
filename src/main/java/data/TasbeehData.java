/*
 * Holds the preset tasbeehs that screens read through getItems. Each preset is a triple, so preset
 * i sits at indices 3i, 3i+1 and 3i+2. For example, Allahu Akbar is preset 2, so its text is at 6
 * and its target "34" is at 8.
 */
package data;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The preset tasbeehs as one flat list in groups of three: the transliterated text, the Arabic text
 * and the count to reach.
 */
public class TasbeehData {

    /**
     * The list holds 21 presets, or 63 strings. It must stay a multiple of three, because a
     * missing or extra field shifts every later preset out of step. Targets are strings, so
     * readers must parse them before counting.
     */
    private final ArrayList<String> items = new ArrayList<>(Arrays.asList(
            "SubhanAllah", "سُبْحَانَ اللّٰهِ", "33",
            "Alhamdulillah", "اَلْحَمْدُ لِلّٰهِ", "33",
            "Allahu Akbar", "اَللّٰهُ أَكْبَرُ", "34",
            "La ilaha illallah", "لَا إِلٰهَ إِلَّا اللّٰهُ", "100",
            "Astaghfirullah", "أَسْتَغْفِرُ اللّٰهَ", "100",
            "SubhanAllahi wa bihamdihi", "سُبْحَانَ اللّٰهِ وَبِحَمْدِهِ", "100",
            "SubhanAllahil Azeem", "سُبْحَانَ اللّٰهِ الْعَظِيمِ", "100",
            "La hawla wa la quwwata illa billah", "لَا حَوْلَ وَلَا قُوَّةَ إِلَّا بِاللّٰهِ", "100",
            "Allahumma salli ala Muhammad", "اَللّٰهُمَّ صَلِّ عَلَىٰ مُحَمَّدٍ", "100",
            "Hasbunallahu wa nimal wakeel", "حَسْبُنَا اللّٰهُ وَنِعْمَ الْوَكِيلُ", "100",
            "Astaghfirullaha wa atubu ilayh", "أَسْتَغْفِرُ اللّٰهَ وَأَتُوبُ إِلَيْهِ", "100",
            "Bismillah", "بِسْمِ اللّٰهِ", "100",
            "Ya Hayyu Ya Qayyum", "يَا حَيُّ يَا قَيُّومُ", "100",
            "Ya Allah", "يَا اللّٰهُ", "100",
            "Ya Rahman", "يَا رَحْمٰنُ", "100",
            "Ya Raheem", "يَا رَحِيمُ", "100",
            "Ya Lateef", "يَا لَطِيفُ", "129",
            "Ya Wadud", "يَا وَدُودُ", "100",
            "Ya Razzaq", "يَا رَزَّاقُ", "100",
            "Rabbighfir li", "رَبِّ اغْفِرْ لِي", "100",
            "La ilaha illa anta subhanaka", "لَا إِلٰهَ إِلَّا أَنْتَ سُبْحَانَكَ", "100"));

    /**
     * Returns the field itself, not a copy, so a caller that edits the list changes what every
     * later caller of this instance sees.
     */
    public ArrayList<String> getItems() {
        return items;
    }
}
