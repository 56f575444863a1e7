// Stand-in for Forestry API's IIndividual: a plain stand-in (a bee, tree or butterfly).
package forestry.api.genetics;

public interface IIndividual {
}
