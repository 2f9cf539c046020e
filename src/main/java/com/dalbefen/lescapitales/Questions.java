/*
 * Holds the verbal and numeric question bank as three parallel arrays sharing one index. Each
 * array has 21 entries, numbered 0 to 20. For index i, mQuestions gives the prompt, mChoices gives
 * four labelled options and mCorrectAnswers gives the right one. The getters read one cell each
 * and do no checks, so an index outside 0 to 20 throws ArrayIndexOutOfBoundsException.
 */
package com.dalbefen.lescapitales;

public class Questions {

    /**
     * Entry 20 is not a question but a message announcing the spatial part; it is public, unlike
     * the other two arrays.
     */
    public String[] mQuestions = {
            "- Tous les enfants sont méchants\n- Tom est méchant\n\nQue peut-on en déduire ?",
            "Combien de n contient le mot 'Anticonstitutionnellement' ?",
            "- Presque tous les meurtriers sont des hommes\n- Certaines filles commettent des meurtres\n\nQue peut-on en déduire ?",
            "A- Distrait   B- Agité   C- Serein   D- Actif   \n\nVeuillez chassez l'intrus parmis ces mots.",
            "A- Limité   B- Court   C- Lustre   D- Minute   \n\nVeuillez chassez l'intrus parmis ces mots.",
            "A- Dialoguer  B- Réciter  C- Faire  D- Lire  \n\nLe mot le plus proche de parler est ?",
            "A     D     G     J     M     P     S     V     ?\n\nQuelle lettre complète la série ?",
            "A     D     F     I     K     N     P     S     ?\n\nQuelle lettre complète la série ?",
            "Menuisier est à Marteau ce que Informaticien est à ?\n\nTrouvez la proposition correcte.",
            "Architecte est à dessin ce que Programmeur est à ?\n\nTrouvez la proposition correcte.",
            "3        4        5        6        ?\n\nTrouvez le nombre manquant.",
            "11       18       13       20       ?\n\nTrouvez le nombre manquant.",
            "45       50       51       56       ?\n\nTrouvez le nombre manquant.",
            "12       12       24       72       ?\n\nTrouvez le nombre manquant.",
            "60       32       20       16       ?\n\nTrouvez le nombre manquant.",
            "Une télévision coûte 250 euros. Je dispose d'une réduction de 2.70%\n\nA quelle somme vais-je acheter la télévision ?",
            "54874 est à 28 ce que 458712 est à ? \n\nTrouvez la proposition correcte.",
            "010010 est à binaire ce que 27 est à ? \n\nTrouvez la proposition correcte.",
            "Alice parcourt 3 km à pied en 198 minutes pour aller d'un point A à un point B. A quelle vitesse Alice marche-t-elle ?",
            "Combien de fois retrouve-t'on le chiffre 9 en comptant de 0 à 100 ?",
            "La partie Verbale et Numérique est terminé, Passez à la partie Spatiale en continuant."
    };

    /**
     * Each row has exactly four options, in A to D order, because getChoice1 to getChoice4 read
     * fixed columns 0 to 3; a shorter row would throw. The last row holds only the bare labels, to
     * match the transition message.
     */
    private String[][] mChoices = {
            {"A: Tom est peut-être un enfant", "B: Rien du tout", "C: Tom est gentil", "D: Tom est un adulte"},
            {"A: 4", "B: 5", "C: 6", "D: 7"},
            {"A: Leila aime les meurtriers", "B: Tom est un meurtrier", "C: Aucune fille n'est meurtrière", "D: Aucune réponse n'est juste"},
            {"A: Distrait", "B: Agité", "C: Serein", "D: Actif"},
            {"A: Limité", "B: Court", "C: Lustre", "D: Minute"},
            {"A: Dialoguer", "B: Réciter", "C: Faire", "D: Lire"},
            {"A: A", "B: W", "C: Y", "D: Z"},
            {"A: U", "B: V", "C: W", "D: Z"},
            {"A: Ordinateur", "B: Moniteur", "C: Souris", "D: Imprimante"},
            {"A: Programme", "B: Ordinateur", "C: Algorithme", "D: Clavier"},
            {"A: 7", "B: 8", "C: 9", "D: 10"},
            {"A: 13", "B: 15", "C: 18", "D: 21"},
            {"A: 54", "B: 57", "C: 59", "D: 61"},
            {"A: 100", "B: 125", "C: 200", "D: 288"},
            {"A: 10", "B: 12", "C: 16", "D: 20"},
            {"A: 241.25", "B: 242.25", "C: 243.25", "D: 244.25"},
            {"A: 25", "B:  26", "C: 27", "D: 28"},
            {"A: Binaire", "B: Virgule", "C: Décimal", "D: Entier"},
            {"A: 12.15 m/min", "B: 14.15 m/min", "C: 15.15 m/min", "D: 16.15 m/min"},
            {"A: 9", "B: 10", "C: 19", "D: 20"},
            {"A: ", "B: ", "C: ", "D: "}
    };

    /**
     * Each answer is stored as the full text of one of that row's choices, character for
     * character. For example, row 16 offers "B:  26" with two spaces but expects "C: 27". Row 15
     * expects 250 minus 2.70 percent, that is 250 - 6.75 = 243.25. Editing an option's text means
     * editing its answer here too.
     */
    private String[] mCorrectAnswers = {
            "A: Tom est peut-être un enfant",
            "B: 5",
            "D: Aucune réponse n'est juste",
            "C: Serein",
            "C: Lustre",
            "A: Dialoguer",
            "C: Y",
            "A: U",
            "C: Souris",
            "C: Algorithme",
            "A: 7",
            "B: 15",
            "B: 57",
            "D: 288",
            "C: 16",
            "C: 243.25",
            "C: 27",
            "C: Décimal",
            "C: 15.15 m/min",
            "D: 20",
            "D: "
    };


    /**
     * Returns the prompt for index i, from 0 to 20, with its embedded line breaks.
     */
    public String getQuestions(int i)
    {
        return mQuestions[i];
    }

    /**
     * getChoice1 to getChoice4 return columns 0 to 3 of row i, that is options A to D.
     */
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

    /**
     * For the last index this returns "D: ", which equals the fourth choice of the transition row.
     */
    public String getCorrectAnswer(int i)
    {
        return mCorrectAnswers[i];
    }

}
