/*
 * Holds the spatial question bank in the same parallel-array layout as Questions. There are 12
 * entries, indexed 0 to 11; the prompts refer to figures that are not stored here. Entries 10 and
 * 11 both say the test is over.
 */
package com.dalbefen.lescapitales;

public class QuestionsSpatiales {
    public String[] mQuestions = {
            "Combien de faces contient cette figure ?",
            "Combien de faces contient cette figure ?",
            "Combien d'hexagones contient cette figure ?",
            "Que vaut la somme totale du dé ?",
            "Combien de glacons contient cette figure ?",
            "Combien de faces contient cette figure ?",
            "Combien d'hexagones contient cette figure ?",
            "Combien de cubes rouges contient cette figure ?",
            "Combien de faces contient cette figure ?",
            "Que vaut la somme totale de la figure ci-dessus ?",
            "Test Terminé",
            "Test Terminé"
    };

    /**
     * The two end rows hold three empty options and a single space as the fourth. The trailing
     * comma after the last row is legal Java and adds no row.
     */
    private String[][] mChoices = {
            {"A: 14", "B: 15", "C: 17", "D: 18"},
            {"A: 18", "B: 24", "C: 48", "D: 56"},
            {"A: 75", "B: 76", "C: 77", "D: 78"},
            {"A: 12", "B: 20", "C: 21", "D: 22"},
            {"A: 6", "B: 7", "C: 8", "D: 9"},
            {"A: 12", "B: 36", "C: 122", "D: 144"},
            {"A: 45", "B: 46", "C: 47", "D: 48"},
            {"A: 8", "B: 11", "C: 13", "D: 15"},
            {"A: 28", "B: 30", "C: 32", "D: 36"},
            {"A: 101", "B: 103", "C: 106", "D: 119"},
            {"", "", "", " "},
            {"", "", "", " "},
    };

    /**
     * The single-space answers for indices 10 and 11 match the fourth option of those end rows
     * exactly.
     */
    private String[] mCorrectAnswers = {
            "D: 18",
            "C: 48",
            "C: 77",
            "C: 21",
            "B: 7",
            "D: 144",
            "C: 47",
            "B: 11",
            "C: 32",
            "B: 103",
            " ",
            " "
    };

    /**
     * Valid indices run from 0 to 11; any other value throws ArrayIndexOutOfBoundsException, here
     * and in every getter below.
     */
    public String getQuestions(int i)
    {
        return mQuestions[i];
    }

    public String getChoice1(int i)
    {
        return mChoices[i][0];
    }

    public String getChoice2(int i)
    {
        return mChoices[i][1];
    }

    public String getChoice3(int i)
    {
        return mChoices[i][2];
    }

    public String getChoice4(int i)
    {
        return mChoices[i][3];
    }

    public String getCorrectAnswer(int i)
    {
        return mCorrectAnswers[i];
    }

}
