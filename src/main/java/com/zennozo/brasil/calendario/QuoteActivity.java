/*
 * Shows one randomly chosen quote with its author and one randomly chosen joke, with an OK button
 * that closes the screen. onCreate sets the layout, binds the views, colors the bars, fills the
 * two in-memory lists, and only then draws one entry from each list into its TextView. The lists
 * live in instance fields and are rebuilt on every onCreate, so each new instance makes a fresh
 * pick. When the random pick throws, a fixed fallback shows the second entry of each list under
 * hard-coded headings.
 */
package com.zennozo.brasil.calendario;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import model.QuoteEntry;

import java.util.ArrayList;
import java.util.Random;

public class QuoteActivity extends AppCompatActivity {

    /**
     * Assigned in bindViews; they stay null until then, so any code that sets text has to run
     * after bindViews.
     */
    TextView quoteView,jokeView;
    Button okButton;
    /**
     * Both lists start empty on each new instance and are filled by loadQuotes and loadJokes in
     * onCreate; showRandomQuoteAndJoke reads only their size and entries, and nothing else changes
     * them.
     */
    ArrayList<QuoteEntry> quotes=new ArrayList<QuoteEntry>();
    ArrayList<QuoteEntry> jokes=new ArrayList<QuoteEntry>();

    /**
     * Appends 50 jokes, each built with the one-argument QuoteEntry constructor because the joke
     * display reads only getText. Entries are appended, not replaced, so each call adds another
     * copy of all 50 to the list.
     */
    private void loadJokes()
    {
        jokes.add(new QuoteEntry("Por que o pássaro não usa sapatos? Porque ele já tem tênis!"));
        jokes.add(new QuoteEntry("O que é um pontinho amarelo no alto de um prédio? Um fandangosol."));
        jokes.add(new QuoteEntry("Por que o jacaré tirou o jacarezinho da escola? Porque ele réptil de ano."));
        jokes.add(new QuoteEntry("O que a cebola foi fazer no banco? Tirar extrato."));
        jokes.add(new QuoteEntry("O que aconteceu com o livro de matemática que estava com dor de barriga? Ele fez muitos cálculos."));
        jokes.add(new QuoteEntry("Por que a vaca foi para o espaço? Para se encontrar com o vácuo."));
        jokes.add(new QuoteEntry("O que é um pontinho verde no canto da sala? Uma ervilha machucada."));
        jokes.add(new QuoteEntry("Qual é o jogador mais baixo do mundo? O golfilho."));

        jokes.add(new QuoteEntry("Por que o pássaro não usa redes sociais? Porque ele já tem Twitter."));
        jokes.add(new QuoteEntry("Qual é o lugar mais perigoso para guardar dinheiro? Na sua memória, porque lá você pode perder."));
        jokes.add(new QuoteEntry("Qual é o fim da picada? A abelha dar ré."));
        jokes.add(new QuoteEntry("O que o tomate foi fazer no banco? Tirar extrato."));
        jokes.add(new QuoteEntry("O que um cromossomo disse para o outro? Cromossomos bonitos!"));
        jokes.add(new QuoteEntry("Por que o pônei não falava com ninguém? Porque ele era um cavalinho tímido."));
        jokes.add(new QuoteEntry("O que o espelho disse para o outro? \"Ainda não sei, estou refletindo sobre isso!\""));
        jokes.add(new QuoteEntry("Por que a girafa tem um pescoço tão grande? Porque a cabeça fica muito longe do corpo."));

        jokes.add(new QuoteEntry("Qual é o fim da linha? O ponto final."));
        jokes.add(new QuoteEntry("Por que o livro de matemática sempre está preocupado? Porque tem muitos problemas."));
        jokes.add(new QuoteEntry("O que é um pontinho branco no alto do prédio? Um iogurte!"));
        jokes.add(new QuoteEntry("O que é uma formiga tocando guitarra? Uma formiguitarra."));
        jokes.add(new QuoteEntry("Por que o pássaro não usa guarda-chuva? Porque ele já tem asas!"));
        jokes.add(new QuoteEntry("O que é um ponto preto no topo da montanha? Um alpinista de luto."));
        jokes.add(new QuoteEntry("Por que o maratonista não é bom em matemática? Porque sempre conta mal os quilômetros."));
        jokes.add(new QuoteEntry("O que é um pontinho rosa no asfalto? Uma chiclete atropelada."));

        jokes.add(new QuoteEntry("Por que o livro de receitas foi ao médico? Porque estava cheio de temperos."));
        jokes.add(new QuoteEntry("O que um jacaré disse para o outro? \"Tô comendo você de olho!\""));
        jokes.add(new QuoteEntry("Qual é o fim do mundo? O fim do livro!"));
        jokes.add(new QuoteEntry("Por que a vaca foi para o espaço? Porque ela queria ser uma vaca espacial."));
        jokes.add(new QuoteEntry("Por que o coração foi para a escola? Porque queria se formar!"));
        jokes.add(new QuoteEntry("O que o zero disse para o oito? \"Que cintura bonita você tem!\""));
        jokes.add(new QuoteEntry("Por que o livro de matemática nunca se deita? Porque sempre tem muitos problemas para resolver!"));
        jokes.add(new QuoteEntry("O que aconteceu com o pintinho que não queria dormir? Ele virou um galo insone!"));

        jokes.add(new QuoteEntry("O que o zero disse para o oito? \"Que cinto bonito você está usando!\""));
        jokes.add(new QuoteEntry("Por que a galinha foi à escola? Para aprender a fazer ovos-celentes!"));
        jokes.add(new QuoteEntry("O que o pato disse para a pata? \"Vem quá!\""));
        jokes.add(new QuoteEntry("Por que a música estava com frio? Porque ela estava sem notações!"));
        jokes.add(new QuoteEntry("O que o pato disse para a pata que estava atrasada? \"Você está atrasada! Será que já perdeu a hora quá?\""));
        jokes.add(new QuoteEntry("Qual é o rei dos queijos? O reiqueijão!"));
        jokes.add(new QuoteEntry("O que um elefante disse para o outro elefante que estava usando óculos escuros? \"Você está muito bem de vista!\""));
        jokes.add(new QuoteEntry("Por que o quarto teve que ir ao hospital? Porque estava com uma cama desarrumada!"));


        jokes.add(new QuoteEntry("Por que o livro de receitas foi para o hospital? Porque estava com a receita médica!"));
        jokes.add(new QuoteEntry("Qual é o cúmulo da rapidez? Fechar o zíper antes de fazer xixi!"));
        jokes.add(new QuoteEntry("O que é um pontinho verde no meio da estrada? Uma ervilha-atropelada!"));
        jokes.add(new QuoteEntry("Por que o maratonista não pode ser eletricista? Porque ele sempre corre atrás dos fios!"));
        jokes.add(new QuoteEntry("Qual é o animal que tem quatro patas e um braço? Um pitbull feliz!"));
        jokes.add(new QuoteEntry("O que o esqueleto disse para a professora? \"Acho que perdi a cabeça na última prova!\""));
        jokes.add(new QuoteEntry("Por que o espelho é tão rápido? Porque sempre reflete sobre as coisas!"));
        jokes.add(new QuoteEntry("Qual é o animal mais antigo do mundo? A zebra, porque está sempre em preto e branco!"));

        jokes.add(new QuoteEntry("Por que a lua não está com fome? Porque ela sempre fica cheia!"));
        jokes.add(new QuoteEntry("O que um pintinho falou para o outro? \"Vem cá, a galinha botou-nos ovos!\""));






    }
    /**
     * Appends 50 text-and-author pairs in a fixed order; list position is the index the random
     * pick uses, so the first entry (Einstein on the bicycle) is index 0 and the sixth (Chaplin on
     * persistence) is index 5.
     */
    private void loadQuotes()
    {
        quotes.add(new QuoteEntry("A vida é como andar de bicicleta. Para manter o equilíbrio, é preciso se manter em movimento.", "Albert Einstein"));
        quotes.add(new QuoteEntry("Nunca é tarde demais para ser aquilo que sempre se desejou ser.", "George Eliot"));
        quotes.add(new QuoteEntry("A felicidade não está em viver, mas em saber viver. Não vive mais o que mais vive, mas o que melhor vive, porque a vida não mede o tempo, mas o emprego que dela fazemos.", "Michel de Montaigne"));
        quotes.add(new QuoteEntry("O segredo da felicidade é liberdade e o segredo da liberdade, coragem.", "Thucydides"));
        quotes.add(new QuoteEntry("Tudo o que um sonho precisa para ser realizado é alguém que acredite que ele possa ser realizado.", "Roberto Shinyashiki"));
        quotes.add(new QuoteEntry("A persistência é o caminho do êxito.", "Charles Chaplin"));
        quotes.add(new QuoteEntry("A vida é uma peça de teatro que não permite ensaios. Por isso, cante, chore, dance, ria e viva intensamente, antes que a cortina se feche e a peça termine sem aplausos.", "Charles Chaplin"));
        quotes.add(new QuoteEntry("O verdadeiro heroísmo está em persistir por mais um momento, quando tudo parece perdido.", "W. F. Grenfel"));
        quotes.add(new QuoteEntry("Não espere por uma crise para descobrir o que é importante em sua vida.", "Platão"));
        quotes.add(new QuoteEntry("O amor é a única loucura de um sábio e a única sabedoria de um tolo.", "William Shakespeare"));
        quotes.add(new QuoteEntry("A maior glória em viver não está em nunca cair, mas sim em levantar-se a cada queda.", "Nelson Mandela"));
        quotes.add(new QuoteEntry("A sabedoria é a única riqueza que os tiranos não podem expropriar.", "Khalil Gibran"));
        quotes.add(new QuoteEntry("A felicidade é como uma borboleta: quanto mais você a persegue, mais ela foge. Mas se você voltar sua atenção para outras coisas, ela virá pousar suavemente em seu ombro.", "Henry David Thoreau"));
        quotes.add(new QuoteEntry("A educação é a arma mais poderosa que você pode usar para mudar o mundo.", "Nelson Mandela"));
        quotes.add(new QuoteEntry("O otimismo é a fé em ação. Nada se pode realizar sem otimismo.", "Helen Keller"));
        quotes.add(new QuoteEntry("A maior aventura que você pode ter é viver a vida dos seus sonhos.", "Oprah Winfrey"));
        quotes.add(new QuoteEntry("Não são os anos em sua vida que contam. É a vida nos seus anos.", "Abraham Lincoln"));
        quotes.add(new QuoteEntry("A amizade é um amor que nunca morre.", "Mário Quintana"));
        quotes.add(new QuoteEntry("O sucesso não é definitivo, o fracasso não é fatal: é a coragem de continuar que conta.", "Winston Churchill"));
        quotes.add(new QuoteEntry("Quando você quer alguma coisa, todo o universo conspira para que você realize o seu desejo.", "Paulo Coelho"));
        quotes.add(new QuoteEntry("A simplicidade é o último grau de sofisticação.", "Leonardo da Vinci"));
        quotes.add(new QuoteEntry("O importante não é vencer todos os dias, mas lutar sempre.", "Waldemar Valle Martins"));
        quotes.add(new QuoteEntry("A gratidão é a memória do coração.", "Jean-Baptiste Massieu"));
        quotes.add(new QuoteEntry("Nada na vida deve ser temido, apenas compreendido.", "Marie Curie"));
        quotes.add(new QuoteEntry("O mundo é um livro e quem não viaja lê apenas uma página.", "Santo Agostinho"));
        quotes.add(new QuoteEntry("O verdadeiro amor nunca se desgasta. Quanto mais se dá, mais se tem.", "Antoine de Saint-Exupéry"));
        quotes.add(new QuoteEntry("O pessimista vê dificuldade em cada oportunidade; o otimista vê oportunidade em cada dificuldade.", "Winston Churchill"));
        quotes.add(new QuoteEntry("A imaginação é mais importante que o conhecimento. O conhecimento é limitado, enquanto a imaginação não tem fronteiras.", "Albert Einstein"));
        quotes.add(new QuoteEntry("Se você quer ser feliz, pratique a compaixão.", "Dalai Lama"));
        quotes.add(new QuoteEntry("A verdadeira medida de um homem não é como ele se comporta em momentos de conforto e conveniência, mas como se mantém em tempos de controvérsia e desafio.", "Martin Luther King Jr."));
        quotes.add(new QuoteEntry("A maior habilidade de um líder é desenvolver habilidades extraordinárias em pessoas comuns.", "Abraham Lincoln"));
        quotes.add(new QuoteEntry("A vida é uma jornada, não um destino.", "Ralph Waldo Emerson"));
        quotes.add(new QuoteEntry("A paciência é amarga, mas seu fruto é doce.", "Jean-Jacques Rousseau"));
        quotes.add(new QuoteEntry("A sabedoria começa na reflexão.", "Sócrates"));
        quotes.add(new QuoteEntry("O verdadeiro amigo é aquele que entra quando todos os outros saem.", "Walter Winchell"));
        quotes.add(new QuoteEntry("A música é a linguagem universal da humanidade.", "Henry Wadsworth Longfellow"));
        quotes.add(new QuoteEntry("A maior fonte de felicidade é a gentileza.", "Lao Tzu"));
        quotes.add(new QuoteEntry("A criatividade é a inteligência se divertindo.", "Albert Einstein"));
        quotes.add(new QuoteEntry("O amor é a força mais poderosa do mundo.", "Mahatma Gandhi"));
        quotes.add(new QuoteEntry("A vida é feita de momentos. Escolha fazer os bons valerem a pena.", "Autor desconhecido"));
        quotes.add(new QuoteEntry("O único modo de fazer um grande trabalho é amar o que você faz.", "Steve Jobs"));
        quotes.add(new QuoteEntry("A alegria está na luta, na tentativa, no sofrimento envolvido e não na vitória propriamente dita.", "Mahatma Gandhi"));
        quotes.add(new QuoteEntry("O sucesso é a soma de pequenos esforços repetidos dia após dia.", "Robert Collier"));
        quotes.add(new QuoteEntry("O tempo que você aproveita para sua rosa é o que faz sua rosa tão importante.", "Antoine de Saint-Exupéry"));
        quotes.add(new QuoteEntry("A coragem não é a ausência do medo, mas o triunfo sobre ele.", "Nelson Mandela"));
        quotes.add(new QuoteEntry("A felicidade não depende do que você tem, mas do que você é.", "Autor desconhecido"));
        quotes.add(new QuoteEntry("A beleza está nos olhos de quem vê.", "William Shakespeare"));
        quotes.add(new QuoteEntry("A vida é uma constante aprendizagem.", "Autor desconhecido"));
        quotes.add(new QuoteEntry("O destino não é uma questão de chance, é uma questão de escolha; não é algo a ser esperado, é algo a ser conquistado.", "William Jennings Bryan"));
        quotes.add(new QuoteEntry("O importante não é o que se dá, mas o amor com que se dá.", "Madre Teresa"));

    }
    /**
     * Must run after setContentView, because findViewById searches the inflated activity_quote
     * layout for these ids.
     */
    private void bindViews()
    {
        quoteView=findViewById(R.id.textViewQuote);
        jokeView = findViewById(R.id.textViewJoke);
        okButton=findViewById(R.id.buttonOK);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes this screen and returns to whichever activity started it, without setting
                // a result.
                finish();
            }
        });
    }

    /**
     * Picks one quote index and one joke index and writes each, with a localized heading and a
     * blank line, into its TextView. The two picks are independent, so any quote can appear with
     * any joke, and nothing is stored between calls.
     */
    private void showRandomQuoteAndJoke()
    {
        try {
            // One Random instance serves both picks, so the quote and joke indexes come as two
            // consecutive draws from the same stream.
            Random r = new Random();
            // nextInt(n) returns a value from 0 to n-1, so with 50 quotes idx lies in 0..49 and
            // always names an existing entry; with an empty list nextInt throws
            // IllegalArgumentException, which is caught below.
            int idx = r.nextInt(quotes.size());
            QuoteEntry q = quotes.get(idx);
            // Builds the heading from the quoteoftheday resource, then a blank line, the quote
            // text, two spaces and the author in angle brackets, then a newline. Example: idx 5
            // gives the heading followed by "A persistência é o caminho do êxito.  <Charles
            // Chaplin>".
            quoteView.setText(getString(R.string.quoteoftheday) + "\n\n" + q.getText() + "  <" + q.getAuthor() + ">\n");
            // Drawn after the quote index from the same Random, against the joke list's own size
            // (50), so the range here does not depend on how many quotes exist.
            int idxj = r.nextInt(jokes.size());
            QuoteEntry qj = jokes.get(idxj);
            // Jokes have no author part, so only the jokeoftheday heading, a blank line and the
            // joke text are shown.
            jokeView.setText(getString(R.string.jokeoftheday) + "\n\n" + qj.getText() + "\n");
        }catch (Exception ex)
        {
            // The fallback always uses index 1, the second entry, of each list. It uses fixed
            // heading text instead of the string resources and separates the author with a dash
            // rather than angle brackets.
            QuoteEntry q = quotes.get(1);
            quoteView.setText("Quote Hari ini"  + "\n\n" + q.getText() + " - " + q.getAuthor() + "\n");
            QuoteEntry qj = jokes.get(1);
            jokeView.setText("Joke Hari ini"  + "\n\n" + qj.getText() + "\n");
        }
    }
    /**
     * Same split as the other screens: from API 21 the status bar is colored directly, which needs
     * the draws-system-bar-backgrounds flag set and the translucent flag cleared first.
     */
    private void setupStatusBar()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.FireBrick));
            // On API 21 and later the action bar gets colorPrimaryTop while the status bar gets
            // FireBrick; older versions have no status bar color call, so there the action bar
            // itself gets FireBrick.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryTop)));
        } else {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.FireBrick)));
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before bindViews looks up views, and setupStatusBar needs the
        // support action bar that setContentView sets up for this theme.
        setContentView(R.layout.activity_quote);
        bindViews();
        setupStatusBar();
        // Both lists must be filled before showRandomQuoteAndJoke, because the pick takes its
        // random range from the list sizes.
        loadQuotes();
        loadJokes();
        // Runs on every onCreate and nothing about the pick goes into the saved state, so a
        // recreated activity, for example after rotation, shows a new random pair.
        showRandomQuoteAndJoke();
    }


}
